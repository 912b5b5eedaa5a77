// Renamed library name: androidx.compose.runtime.State (H.S0_2).
package H;

@SuppressWarnings("rawtypes")
public interface S0_2 extends androidx.compose.runtime.MutableState {
}
