// Renamed library name: kotlin.collections.CollectionsKt (hands on to it).
package E1;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}
