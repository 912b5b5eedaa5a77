// Renamed library name: androidx.compose.foundation.lazy.LazyItemScope (s.c_2); the receiver is a bridge.ScopeImpl.
package s;

public interface c_2 {
}
