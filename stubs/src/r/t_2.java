// Renamed library name: androidx.compose.foundation.layout.ColumnScope (r.t_2); the receiver is a
// bridge.ScopeImpl.
package r;

public interface t_2 {
}
