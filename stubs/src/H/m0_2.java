// Renamed library name: androidx.compose.runtime.PersistentCompositionLocalMap (H.m0_2, what
// currentCompositionLocalMap returns); the object is a bridge.LocalMapImpl.
package H;

public interface m0_2 {
}
