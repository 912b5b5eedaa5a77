// Renamed library name: androidx.compose.foundation.layout.BoxKt as R8 named it (e = maybeCachedBoxMeasurePolicy).
package r;

import bridge.MeasurePolicyImpl;

public final class n_2 {
    private n_2() {
    }

    public static MeasurePolicyImpl e(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicyImpl.box(alignment, propagateMinConstraints);
    }
}
