// Renamed library name: androidx.compose.runtime.PersistentCompositionLocalMap (H.PersistentCompositionLocalMap, what
// currentCompositionLocalMap returns); the object is a bridge.LocalMapImpl.
package H;

public interface PersistentCompositionLocalMap {
}
