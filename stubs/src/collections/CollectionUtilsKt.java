// Renamed library name: kotlin.collections.CollectionsKt.addAll (hands on to it; the source comes first here).
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtilsKt {
    /** addAll(destination, elements) */
    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** addAll(destination, elements) */
    public static boolean addAllTo(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
