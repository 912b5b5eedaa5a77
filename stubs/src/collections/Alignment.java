// Renamed library name: kotlin.collections.EmptyMap; EMPTY is the empty map.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Alignment {
    public static final Map EMPTY = MapsKt.emptyMap();

    private Alignment() {
    }
}
