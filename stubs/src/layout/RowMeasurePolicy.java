// Renamed library name: androidx.compose.foundation.layout.RowMeasurePolicy (layout.RowMeasurePolicy); the object is a
// bridge.MeasurePolicyImpl.
package layout;

public interface RowMeasurePolicy {
}
