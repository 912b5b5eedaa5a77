// Renamed library name: androidx.compose.foundation.layout.ColumnKt under a misleading readable name (measurePolicy takes
// an arrangement and an alignment: columnMeasurePolicy).
package layout;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicyImpl measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.column(arrangement, alignment, composer, changed);
    }
}
