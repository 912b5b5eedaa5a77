// Renamed library name: androidx.compose.foundation.layout.ColumnScope (r.CardScope); the receiver is a
// bridge.ScopeImpl.
package r;

public interface CardScope {
}
