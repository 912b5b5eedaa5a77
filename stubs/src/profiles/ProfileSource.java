// Renamed library name: kotlin.collections.CollectionsKt (hands on to it).
package profiles;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ProfileSource {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
