// Renamed library name: androidx.compose.foundation.layout.ColumnKt (columnPolicy = columnMeasurePolicy).
package layout;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicyImpl columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.column(arrangement, alignment, composer, changed);
    }
}
