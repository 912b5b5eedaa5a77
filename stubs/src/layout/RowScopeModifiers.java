// Renamed library name: androidx.compose.foundation.layout.RowScope (modifier() = Modifier.weight(1f) in a row).
package layout;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static bridge.ModifierImpl modifier() {
        return r.P_2.a();
    }
}
