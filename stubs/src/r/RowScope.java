// Renamed library name: androidx.compose.foundation.layout.RowScope (r.RowScope); the receiver is a bridge.ScopeImpl.
package r;

public interface RowScope {
}
