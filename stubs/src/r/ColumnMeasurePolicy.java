// Renamed library name: androidx.compose.foundation.layout.ColumnMeasurePolicy (r.ColumnMeasurePolicy); the object is a
// bridge.MeasurePolicyImpl.
package r;

public interface ColumnMeasurePolicy {
}
