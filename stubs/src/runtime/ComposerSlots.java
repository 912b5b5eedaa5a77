// Renamed library name: androidx.compose.runtime.PersistentCompositionLocalMap (runtime.ComposerSlots, what
// currentCompositionLocalMap returns); the object is a bridge.LocalMapImpl.
package runtime;

public interface ComposerSlots {
}
