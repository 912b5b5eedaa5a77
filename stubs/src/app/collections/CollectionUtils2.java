// Renamed library name: kotlin.collections.CollectionsKt.collectionSizeOrDefault (hands on to it).
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    /** collectionSizeOrDefault(items, 10) */
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
