// Renamed library name: androidx.compose.foundation.layout.RowScope / RowScopeInstance (r.P_2); the receiver is a
// bridge.ScopeImpl; a() = Modifier.weight(1f) on the row scope.
package r;

public interface P_2 {
    static bridge.ModifierImpl a() {
        return bridge.ModifierImpl.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
