// Renamed library name: androidx.compose.foundation.layout.RowMeasurePolicy (r.RowMeasurePolicy); the object is a
// bridge.MeasurePolicyImpl.
package r;

public interface RowMeasurePolicy {
}
