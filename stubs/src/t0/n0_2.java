// Renamed library name: the text field's onClick lambda (Function0): an unfocused field requests focus, a focused one
// that is not read-only shows the keyboard; reported as handled.
package t0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class n0_2 extends Lambda implements Function0 {
    public final app.purchase.P_2 state;
    public final Y.p_2 focusRequester;
    public final boolean readOnly;

    public n0_2(app.purchase.P_2 state, Y.p_2 focusRequester, boolean readOnly) {
        super(0);
        this.state = state;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
    }

    @Override
    public Object invoke() {
        if (!state.b()) {
            focusRequester.a(Y.i_2.i);
        } else if (!readOnly && state.c != null) {
            ((k0_2) state.c).b();
        }
        return Boolean.TRUE;
    }
}
