// Renamed library name: the text field's setSelection lambda (Function3: start, end, relative to the original text):
// a disabled field, the same selection or one outside the text is refused; otherwise the manager enters (or, for a
// cursor, leaves) selection mode and the field takes the selection.
package o;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class h_2 extends Lambda implements Function3 {
    public final H0.s_2 offsetMapping;
    public final boolean enabled;
    public final H0.y_2 value;
    public final B.Z_2 manager;
    public final app.purchase.P_2 state;

    public h_2(H0.s_2 offsetMapping, boolean enabled, H0.y_2 value, B.Z_2 manager, app.purchase.P_2 state) {
        super(3);
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.value = value;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public Object invoke(Object startArg, Object endArg, Object relativeArg) {
        if (!enabled) {
            return Boolean.FALSE;
        }
        boolean relative = (Boolean) relativeArg;
        int start = relative ? (Integer) startArg : offsetMapping.a((Integer) startArg);
        int end = relative ? (Integer) endArg : offsetMapping.a((Integer) endArg);
        if (start == InlineClassHelperKt.unpackInt1(value.b) && end == InlineClassHelperKt.unpackInt2(value.b)) {
            return Boolean.FALSE;
        }
        if (Math.min(start, end) < 0 || Math.max(start, end) > value.a.a.length()) {
            manager.exitSelectionMode();
            return Boolean.FALSE;
        }
        if (start == end) {
            manager.exitSelectionMode();
        } else {
            manager.enterSelectionMode();
        }
        state.t.h(new H0.y_2(value.a, TextRangeKt.TextRange(start, end)));
        return Boolean.TRUE;
    }
}
