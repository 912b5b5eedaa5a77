// Renamed library name: kotlin.collections.SetsKt (hands on to it).
package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
