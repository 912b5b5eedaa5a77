// Renamed library name: androidx.compose.runtime.MutableState (compose.MutableState).
package compose;

@SuppressWarnings("rawtypes")
public interface MutableState extends androidx.compose.runtime.MutableState {
}
