// Renamed library name: kotlin.collections.MapsKt (hands on to it).
package E1;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class x_2 {
    public static int V(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map Y(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
