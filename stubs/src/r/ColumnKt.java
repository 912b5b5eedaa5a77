// Renamed library name: androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package r;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static MeasurePolicyImpl columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.column(arrangement, alignment, composer, changed);
    }
}
