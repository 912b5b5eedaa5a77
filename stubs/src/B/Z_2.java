// Renamed library name: androidx.compose.foundation.text.selection.TextFieldSelectionManager (its members are internal
// in Compose): the field's value, onValueChange and state, a clipboard (text) and whether the toolbar shows;
// e = deselect, k = hideSelectionToolbar, o = showSelectionToolbar.
package B;

import androidx.compose.ui.util.InlineClassHelperKt;
import androidx.compose.ui.text.TextRangeKt;
import app.purchase.E_2;
import app.purchase.P_2;

public class Z_2 {
    public H0.y_2 value;
    public Q1.c_2 onValueChange;
    public final P_2 state;
    public String clipboard;
    public boolean toolbarShown;

    public Z_2(P_2 state, H0.y_2 value, Q1.c_2 onValueChange) {
        this.state = state;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    private int min() {
        return Math.min(InlineClassHelperKt.unpackInt1(value.b), InlineClassHelperKt.unpackInt2(value.b));
    }

    private int max() {
        return Math.max(InlineClassHelperKt.unpackInt1(value.b), InlineClassHelperKt.unpackInt2(value.b));
    }

    private void change(String text, int cursor) {
        value = new H0.y_2(new B0.g_2(text), TextRangeKt.TextRange(cursor));
        onValueChange.h(value);
    }

    /** deselect: the cursor goes to the position (or the selection's end), and the cursor handle shows for a text. */
    public void e(Z.c_2 position) {
        if (!B0.I_2.b(value.b)) {
            app.purchase.p0 layoutResult = state.d();
            change(value.a.a, position != null && layoutResult != null ? layoutResult.b(position.a_3, true) : max());
        }
        state.k.setValue(position != null && !value.a.a.isEmpty() ? E_2.Cursor : E_2.None);
        k();
    }

    public void k() {
        toolbarShown = false;
    }

    public void o() {
        toolbarShown = true;
    }

    public void enterSelectionMode() {
        state.k.setValue(E_2.Selection);
        o();
    }

    public void exitSelectionMode() {
        state.k.setValue(E_2.None);
        k();
    }

    /** copy: the selected text goes to the clipboard and the selection collapses at its end. */
    public void copy() {
        clipboard = value.a.a.substring(min(), max());
        change(value.a.a, max());
        state.k.setValue(E_2.None);
    }

    public void cut() {
        String text = value.a.a;
        clipboard = text.substring(min(), max());
        change(text.substring(0, min()) + text.substring(max()), min());
        state.k.setValue(E_2.None);
    }

    public void paste() {
        if (clipboard == null) {
            return;
        }
        String text = value.a.a;
        change(text.substring(0, min()) + clipboard + text.substring(max()), min() + clipboard.length());
        state.k.setValue(E_2.None);
    }
}
