// Renamed library name: androidx.compose.foundation.layout.ColumnScope (layout.ColumnScope); the receiver is a
// bridge.ScopeImpl.
package layout;

public interface ColumnScope {
}
