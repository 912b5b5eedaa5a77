// Renamed library name: androidx.compose.foundation.layout.ColumnMeasurePolicy (r.s_2); the object is a
// bridge.MeasurePolicyImpl.
package r;

public interface s_2 {
}
