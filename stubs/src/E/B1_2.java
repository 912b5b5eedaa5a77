// Renamed library name: the text field's insertTextAtCursor lambda (Function1): a read-only or disabled field takes no
// text; otherwise the text replaces the selection and the cursor goes after it.
package E;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class B1_2 extends Lambda implements Function1 {
    public final boolean readOnly;
    public final boolean enabled;
    public final app.purchase.P_2 state;
    public final z0.i_2 receiver;
    public final H0.y_2 value;

    public B1_2(boolean readOnly, boolean enabled, app.purchase.P_2 state, z0.i_2 receiver, H0.y_2 value) {
        super(1);
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.state = state;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        if (readOnly || !enabled) {
            return Boolean.FALSE;
        }
        String insert = argument instanceof B0.g_2 ? ((B0.g_2) argument).a : argument.toString();
        String text = value.a.a;
        int start = Math.min(InlineClassHelperKt.unpackInt1(value.b), InlineClassHelperKt.unpackInt2(value.b));
        int end = Math.max(InlineClassHelperKt.unpackInt1(value.b), InlineClassHelperKt.unpackInt2(value.b));
        state.t.h(new H0.y_2(new B0.g_2(text.substring(0, start) + insert + text.substring(end)), TextRangeKt.TextRange(start + insert.length())));
        return Boolean.TRUE;
    }
}
