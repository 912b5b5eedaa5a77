// Stand-in machinery for the renamed Compose names: the one object behind the measure-policy names (column: r.s_2,
// r.ColumnMeasurePolicy, layout.ColumnMeasurePolicy; row: r.O_2, r.RowMeasurePolicy, layout.RowMeasurePolicy;
// box: q0.F_2; layout.MeasurePolicy); holds the real MeasurePolicy, which the node setter receives.
package bridge;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class MeasurePolicyImpl implements r.s_2, r.ColumnMeasurePolicy, layout.ColumnMeasurePolicy, r.O_2,
        r.RowMeasurePolicy, layout.RowMeasurePolicy, q0.F_2, layout.MeasurePolicy, ComposeBridge.Real {
    public final MeasurePolicy policy;

    public MeasurePolicyImpl(MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public Object real() {
        return policy;
    }

    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicyImpl column(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicyImpl(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) ComposeBridge.real(arrangement),
                (Alignment.Horizontal) ComposeBridge.real(alignment), composer, changed));
    }

    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicyImpl row(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicyImpl(RowKt.rowMeasurePolicy((Arrangement.Horizontal) ComposeBridge.real(arrangement),
                (Alignment.Vertical) ComposeBridge.real(alignment), composer, changed));
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicyImpl box(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyImpl(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) ComposeBridge.real(alignment), propagateMinConstraints));
    }
}
