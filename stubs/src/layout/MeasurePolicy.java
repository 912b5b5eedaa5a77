// Renamed library name: androidx.compose.ui.layout.MeasurePolicy (layout.MeasurePolicy); the object is a
// bridge.MeasurePolicyImpl.
package layout;

public interface MeasurePolicy {
}
