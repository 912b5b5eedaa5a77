// Renamed library name: kotlin.collections.CollectionsKt.collectionSizeOrDefault (hands on to it).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    /** collectionSizeOrDefault(items, 10) */
    public static int capacityOf(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
