// Stand-in for Compose's TextFieldSelectionManager (foundation.text.selection; its members are internal there): the
// field's value, onValueChange and state, a clipboard (text) and whether the toolbar shows.
package compose.internal;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.util.InlineClassHelperKt;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

public class TextFieldSelectionManager {
    public TextFieldValue value;
    public Function1 onValueChange;
    public LegacyTextFieldState state;
    /**
     * The clipboard is this plain string field, where Compose's manager uses the platform
     * ClipboardManager, so nothing outside this object sees what is copied or cut.
     */
    public String clipboard;
    public boolean toolbarShown;

    public TextFieldSelectionManager() {
    }

    public TextFieldSelectionManager(LegacyTextFieldState state, TextFieldValue value, Function1 onValueChange) {
        this.state = state;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    private long selection() {
        return compose.TextFieldValue.getSelection(value);
    }

    private int min() {
        return Math.min(InlineClassHelperKt.unpackInt1(selection()), InlineClassHelperKt.unpackInt2(selection()));
    }

    private int max() {
        return Math.max(InlineClassHelperKt.unpackInt1(selection()), InlineClassHelperKt.unpackInt2(selection()));
    }

    private void change(String text, int cursor) {
        value = compose.TextFieldValue.TextFieldValue(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()), TextRangeKt.TextRange(cursor));
        onValueChange.invoke(value);
    }

    /** The cursor goes to the position (or the selection's end), and the cursor handle shows for a text. */
    public void deselect(Offset position) {
        if (!compose.TextRange.getCollapsed(selection())) {
            TextLayoutResultProxy layoutResult = state.getLayoutResult();
            change(value.getText(), position != null && layoutResult != null ? layoutResult.getOffsetForPosition(compose.Offset.unbox(position), true) : max());
        }
        state.handleState.setValue(position != null && !value.getText().isEmpty() ? HandleState.Cursor : HandleState.None);
        hideSelectionToolbar();
    }

    public void hideSelectionToolbar() {
        toolbarShown = false;
    }

    public void showSelectionToolbar() {
        toolbarShown = true;
    }

    public void enterSelectionMode() {
        state.handleState.setValue(HandleState.Selection);
        showSelectionToolbar();
    }

    public void exitSelectionMode() {
        state.handleState.setValue(HandleState.None);
        hideSelectionToolbar();
    }

    /** The selected text goes to the clipboard and the selection collapses at its end. */
    public void copy() {
        // Unlike Compose, which returns at once when the selection is collapsed, this copies an
        // empty string and still resets the cursor and handle state.
        clipboard = value.getText().substring(min(), max());
        change(value.getText(), max());
        state.handleState.setValue(HandleState.None);
    }

    public void cut() {
        String text = value.getText();
        clipboard = text.substring(min(), max());
        change(text.substring(0, min()) + text.substring(max()), min());
        state.handleState.setValue(HandleState.None);
    }

    public void paste() {
        if (clipboard == null) {
            return;
        }
        String text = value.getText();
        change(text.substring(0, min()) + clipboard + text.substring(max()), min() + clipboard.length());
        state.handleState.setValue(HandleState.None);
    }
}
