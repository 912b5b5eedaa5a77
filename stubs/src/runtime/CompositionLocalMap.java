// Renamed library name: androidx.compose.runtime.PersistentCompositionLocalMap (runtime.CompositionLocalMap, what
// currentCompositionLocalMap returns); the object is a bridge.LocalMapImpl.
package runtime;

public interface CompositionLocalMap {
}
