// Renamed library name: androidx.compose.foundation.layout.RowKt (rowPolicy = rowMeasurePolicy).
package layout;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicyImpl rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.row(arrangement, alignment, composer, changed);
    }
}
