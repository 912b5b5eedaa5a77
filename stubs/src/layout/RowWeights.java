// Renamed library name: androidx.compose.foundation.layout.RowScope (fillRemaining() = Modifier.weight(1f) in a row).
package layout;

public final class RowWeights {
    private RowWeights() {
    }

    public static bridge.ModifierImpl fillRemaining() {
        return r.P_2.a();
    }
}
