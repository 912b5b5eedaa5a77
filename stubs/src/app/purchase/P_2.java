// Renamed library name: androidx.compose.foundation.text.LegacyTextFieldState (its members are internal in Compose):
// a = the text delegate, c = the keyboard controller, d = the edit processor, e = the input session, h = the layout
// coordinates, k = handleState, l = showFloatingToolbar, m/n = showSelectionHandleStart/End, o = showCursorHandle,
// t = onValueChange; a() = handleState, b() = hasFocus, d() = layoutResult.
package app.purchase;

import androidx.compose.runtime.SnapshotStateKt;
import bridge.StateImpl;

public class P_2 {
    public TextDelegate a;
    public app.semantics.M0_2 c;
    public final EditProcessor d = new EditProcessor();
    public H0.E_2 e;
    public q0.p_2 h;
    public final H.i0_2 k = state(E_2.None);
    public final H.i0_2 l = state(Boolean.FALSE);
    public final H.i0_2 m = state(Boolean.FALSE);
    public final H.i0_2 n = state(Boolean.FALSE);
    public final H.i0_2 o = state(Boolean.FALSE);
    public Q1.c_2 t;
    public boolean hasFocus;
    public p0 layoutResult;
    public kotlin.jvm.functions.Function1 onImeAction;

    public P_2(TextDelegate textDelegate, Q1.c_2 onValueChange) {
        this.a = textDelegate;
        this.t = onValueChange;
    }

    private static H.i0_2 state(Object value) {
        return new StateImpl(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public E_2 a() {
        return (E_2) k.getValue();
    }

    public boolean b() {
        return hasFocus;
    }

    public p0 d() {
        return layoutResult;
    }

    /** onImeActionPerformed: runs the keyboard action for the IME action. */
    public void onImeActionPerformed(int imeAction) {
        if (onImeAction != null) {
            onImeAction.invoke(imeAction);
        }
    }

    /** TextDelegate: a_3 is the text it lays out. */
    public static final class TextDelegate {
        public final B0.g_2 a_3;

        public TextDelegate(B0.g_2 text) {
            this.a_3 = text;
        }
    }

    /** EditProcessor: e is the current value (its mBufferState as a TextFieldValue). */
    public static final class EditProcessor {
        public Object e;
    }
}
