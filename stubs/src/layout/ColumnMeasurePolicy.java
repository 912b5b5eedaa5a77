// Renamed library name: androidx.compose.foundation.layout.ColumnMeasurePolicy (layout.ColumnMeasurePolicy); the object is a
// bridge.MeasurePolicyImpl.
package layout;

public interface ColumnMeasurePolicy {
}
