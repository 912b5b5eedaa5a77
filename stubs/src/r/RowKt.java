// Renamed library name: androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package r;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicyImpl rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.row(arrangement, alignment, composer, changed);
    }
}
