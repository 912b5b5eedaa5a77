// Renamed library name: androidx.compose.foundation.layout.RowKt (measurePolicy = rowMeasurePolicy).
package layout;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicyImpl measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.row(arrangement, alignment, composer, changed);
    }
}
