package app.purchase;

import E.B1_2;

import app.purchase.P_2;
import app.purchase.q_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Fills the semantics receiver: text, selection and an editable flag, then registers action
 * handlers built on the editor state, layout, toolbar and focus requester.
 */
public final class SemanticsUpdateLambda extends Lambda implements Function1 {
    public final H0.F_2 input;
    public final H0.y_2 value;
    public final boolean focused;
    public final boolean enabled;
    public final H0.m_2 scroll;
    public final P_2 editor;
    public final H0.s_2 layout;
    public final B.Z_2 toolbar;
    public final Y.p_2 focusRequester;

    public SemanticsUpdateLambda(H0.F_2 input, H0.y_2 value, boolean focused, boolean enabled, H0.m_2 scroll, P_2 editor, H0.s_2 layout, B.Z_2 toolbar, Y.p_2 focusRequester) {
        super(1);
        this.input = input;
        this.value = value;
        this.focused = focused;
        this.enabled = enabled;
        this.scroll = scroll;
        this.editor = editor;
        this.layout = layout;
        this.toolbar = toolbar;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object p1) {
        z0.i_2 receiver = (z0.i_2) p1;
        H0.F_2 input = this.input;
        kotlin.reflect.KProperty[] arrSem = z0.r_2.a;
        z0.s_2 refText = z0.p_2.x;
        kotlin.reflect.KProperty propText = arrSem[0x10];
        refText.a(receiver, input.a);
        H0.y_2 value = this.value;
        z0.s_2 refSelection = z0.p_2.y;
        kotlin.reflect.KProperty propSelection = arrSem[0x11];
        long selection = value.b;
        refSelection.a(receiver, new B0.I_2(selection));
        Unit unit = Unit.INSTANCE;
        boolean focused = this.focused;
        // The z0.p_2.i property, with Unit as its value, is added only when the field is not
        // focused.
        if (!focused) {
            receiver.c(z0.p_2.i, unit);
        }
        boolean enabled = this.enabled;
        boolean flag;
        // flag is true only when focused is true and enabled is false; it gates the focus and B1_2
        // actions, the cut action and the paste action.
        if (focused && !enabled) {
            flag = true;
        } else {
            flag = false;
        }
        z0.s_2 refEditable = z0.p_2.F;
        kotlin.reflect.KProperty propEditable = arrSem[0x17];
        Boolean editBoxVal = flag;
        refEditable.a(receiver, editBoxVal);
        P_2 state = this.editor;
        q_2 actionLambda = new q_2(state, 2);
        z0.r_2.c(receiver, actionLambda);
        // Both handlers capture the receiver itself, so they act on the node being filled here.
        if (flag) {
            q_2 focusLambda = new q_2(state, receiver);
            receiver.c(z0.h_2.i, new z0.a_2(null, focusLambda));
            boolean enabled2 = this.enabled;
            boolean focused2 = this.focused;
            B1_2 readOnlyAction = new B1_2(enabled2, focused2, state, receiver, value);
            receiver.c(z0.h_2.m, new z0.a_2(null, readOnlyAction));
        }
        H0.s_2 layout = this.layout;
        B.Z_2 toolbar = this.toolbar;
        boolean focused3 = this.focused;
        o.h_2 scrollActionObj = new o.h_2(layout, focused3, value, toolbar, state);
        receiver.c(z0.h_2.h, new z0.a_2(null, scrollActionObj));
        H0.m_2 scroll = this.scroll;
        // The line count from scroll.e is published, and the callback registered under h_2.n gets
        // the same scroll object.
        int linesCount = scroll.e;
        B.e0_2 linesCb = new B.e0_2(state, 14, scroll);
        receiver.c(z0.p_2.z, new H0.l_2(linesCount));
        receiver.c(z0.h_2.n, new z0.a_2(null, linesCb));
        Y.p_2 fRequester = this.focusRequester;
        t0.n0_2 clickFocusLambda = new t0.n0_2(state, fRequester, enabled);
        receiver.c(z0.h_2.b, new z0.a_2(null, clickFocusLambda));
        B.Y_2 toolbarAction = new B.Y_2(toolbar, 5);
        receiver.c(z0.h_2.c, new z0.a_2(null, toolbarAction));
        // copyToolbarAction and cutToolbarAction depend on B0.I_2.b(selection) being false; cut
        // additionally needs flag.
        if (!B0.I_2.b(selection)) {
            B.Y_2 copyToolbarAction = new B.Y_2(toolbar, 6);
            receiver.c(z0.h_2.o, new z0.a_2(null, copyToolbarAction));
            if (flag) {
                B.Y_2 cutToolbarAction = new B.Y_2(toolbar, 7);
                receiver.c(z0.h_2.p, new z0.a_2(null, cutToolbarAction));
            }
        }
        // Paste depends only on flag, not on the selection.
        if (flag) {
            B.Y_2 pasteToolbarAction = new B.Y_2(toolbar, 4);
            receiver.c(z0.h_2.q, new z0.a_2(null, pasteToolbarAction));
        }
        return unit;
    }
}
