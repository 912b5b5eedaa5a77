// Renamed library name: an R8-merged Kotlin lambda (Function0) chosen by kind; kind 14 is the text field's onImeAction:
// the state performs the options' IME action, reported as handled.
package B;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class e0_2 extends Lambda implements Function0 {
    public final app.purchase.P_2 state;
    public final int kind;
    public final H0.m_2 imeOptions;

    public e0_2(app.purchase.P_2 state, int kind, H0.m_2 imeOptions) {
        super(0);
        this.state = state;
        this.kind = kind;
        this.imeOptions = imeOptions;
    }

    @Override
    public Object invoke() {
        state.onImeActionPerformed(imeOptions.e);
        return Boolean.TRUE;
    }
}
