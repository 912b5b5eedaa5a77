// Renamed library name: androidx.compose.foundation.layout.ColumnKt (measurePolicy = columnMeasurePolicy).
package layout;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicyImpl measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.column(arrangement, alignment, composer, changed);
    }
}
