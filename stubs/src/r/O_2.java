// Renamed library name: androidx.compose.foundation.layout.RowMeasurePolicy (r.O_2); the object is a
// bridge.MeasurePolicyImpl.
package r;

public interface O_2 {
}
