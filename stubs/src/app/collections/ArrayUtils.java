// Renamed library name: kotlin.collections.CollectionsKt (hands on to it).
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
