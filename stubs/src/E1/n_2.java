// Renamed library name: kotlin.collections.ArraysKt (hands on to it).
package E1;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class n_2 {
    public static List r0(Object[] items) {
        return ArraysKt.asList(items);
    }
}
