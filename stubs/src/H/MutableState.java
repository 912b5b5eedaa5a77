// Renamed library name: androidx.compose.runtime.MutableState (H.MutableState); every state name reaches it, see
// bridge.StateImpl.
package H;

public interface MutableState extends b0_2, runtime.MutableState {
}
