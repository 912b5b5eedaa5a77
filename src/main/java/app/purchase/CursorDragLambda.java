package app.purchase;

import app.semantics.M0_2;

import app.purchase.E_2;
import app.purchase.P_2;
import app.purchase.p0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handles a pointer position: first adjusts focus or the session, then, on a long press, either
 * moves the cursor in the text or hands the position to the toolbar.
 */
public final class CursorDragLambda extends Lambda implements Function1 {
    public final P_2 editor;
    public final Y.p_2 focusRequester;
    public final boolean keepFocus;
    public final boolean longPress;
    public final B.Z_2 toolbar;
    public final H0.s_2 layout;

    public CursorDragLambda(P_2 editor, Y.p_2 focusRequester, boolean keepFocus, boolean longPress, B.Z_2 toolbar, H0.s_2 layout) {
        super(1);
        this.editor = editor;
        this.focusRequester = focusRequester;
        this.keepFocus = keepFocus;
        this.longPress = longPress;
        this.toolbar = toolbar;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        long position = ((Z.c_2) p1).a_3;
        P_2 state = this.editor;
        // When state.b() is false, focus is requested; when it is true and keepFocus is off, the
        // session's b() is called.
        if (!state.b()) {
            Y.i_2 inactiveVal = Y.i_2.i;
            focusRequester.a(inactiveVal);
        } else if (!this.keepFocus) {
            M0_2 semanticsSession = state.c;
            if (semanticsSession != null) {
                t0.k0_2 rawSession = (t0.k0_2) semanticsSession;
                rawSession.b();
            }
        }
        // The long-press branch needs state.b() to still be true after the focus step.
        if (state.b() && this.longPress) {
            if (state.a() != E_2.Selection) {
                p0 snap = state.d();
                if (snap != null) {
                    int charPos = snap.b(position, true);
                    int mappedPos = layout.a(charPos);
                    H0.y_2 curvalue = (H0.y_2) state.d.e;
                    // Both ends of the new range get the same mapped offset.
                    H0.y_2 newVal = H0.y_2.a(curvalue, null, T1.a_2.e(mappedPos, mappedPos), 5);
                    state.t.h(newVal);
                    // Cursor mode is set only for non-empty text; with empty text the mode is left
                    // as it was.
                    if (state.a.a_3.a.length() > 0) {
                        E_2 cursorMode2 = E_2.Cursor;
                        state.k.setValue(cursorMode2);
                    }
                }
            } else {
                Z.c_2 dragVal = new Z.c_2(position);
                this.toolbar.e(dragVal);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
