// Renamed library name: androidx.compose.ui.layout.MeasurePolicy (q0.F_2); the object is a
// bridge.MeasurePolicyImpl.
package q0;

public interface F_2 {
}
