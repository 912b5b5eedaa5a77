// Renamed library name: androidx.compose.runtime.MutableState (H.i0_2); the object is a bridge.StateImpl.
package H;

@SuppressWarnings("rawtypes")
public interface i0_2 extends androidx.compose.runtime.MutableState {
}
