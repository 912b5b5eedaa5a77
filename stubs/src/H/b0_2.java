// Renamed library name: androidx.compose.runtime.MutableState (H.b0_2).
package H;

public interface b0_2 extends compose.MutableState, S0_2 {
}
