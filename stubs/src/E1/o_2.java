// Renamed library name: kotlin.collections.CollectionsKt.collectionSizeOrDefault (hands on to it).
package E1;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int t0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
