// Renamed library name: androidx.compose.foundation.layout.ColumnKt as R8 named it (a = columnMeasurePolicy).
package r;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class q_2 {
    private q_2() {
    }

    public static MeasurePolicyImpl a(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.column(arrangement, alignment, composer, changed);
    }
}
