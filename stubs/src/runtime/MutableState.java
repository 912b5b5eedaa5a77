// Renamed library name: androidx.compose.runtime.MutableState (runtime.MutableState).
package runtime;

public interface MutableState extends compose.MutableState {
}
