// Renamed library name: kotlin.collections.MapsKt.mapCapacity (hands on to it).
package collections;

import kotlin.collections.MapsKt;

public final class CapacityUtils {
    public static int hashCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
