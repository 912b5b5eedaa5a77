// Renamed library name: androidx.compose.foundation.layout.ColumnScope (layout.CardScope); the receiver is a
// bridge.ScopeImpl.
package layout;

public interface CardScope {
}
