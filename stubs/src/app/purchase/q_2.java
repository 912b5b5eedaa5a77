// Renamed library name: an R8-merged Kotlin lambda (Function1) of the text field's semantics, on its state: kind 2 =
// getTextLayoutResult (adds the layout result to the list; false without one); made with the receiver = setText (the
// field takes the text, the cursor at its end).
package app.purchase;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class q_2 extends Lambda implements Function1 {
    public final P_2 state;
    public final int kind;
    public final z0.i_2 receiver;

    public q_2(P_2 state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
        this.receiver = null;
    }

    public q_2(P_2 state, z0.i_2 receiver) {
        super(1);
        this.state = state;
        this.kind = 0;
        this.receiver = receiver;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument) {
        if (kind == 2) {
            p0 layoutResult = state.d();
            if (layoutResult == null) {
                return Boolean.FALSE;
            }
            ((List) argument).add(layoutResult.a_3);
            return Boolean.TRUE;
        }
        String text = argument instanceof B0.g_2 ? ((B0.g_2) argument).a : argument.toString();
        state.t.h(new H0.y_2(new B0.g_2(text), androidx.compose.ui.text.TextRangeKt.TextRange(text.length())));
        return Boolean.TRUE;
    }
}
