// Renamed library name: androidx.compose.runtime.MutableState (state.MutableState); the object is a bridge.StateImpl.
package state;

@SuppressWarnings("rawtypes")
public interface MutableState extends androidx.compose.runtime.MutableState {
}
