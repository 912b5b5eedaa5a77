// Renamed library name: androidx.compose.foundation.layout.RowKt as R8 named it (a = rowMeasurePolicy).
package r;

import androidx.compose.runtime.Composer;
import bridge.MeasurePolicyImpl;

public final class N_2 {
    private N_2() {
    }

    public static MeasurePolicyImpl a(Object arrangement, Object alignment, Composer composer, int changed) {
        return MeasurePolicyImpl.row(arrangement, alignment, composer, changed);
    }
}
