// Renamed library name: kotlin.collections.CollectionsKt (hands on to it).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionsKt__CollectionsKt {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
