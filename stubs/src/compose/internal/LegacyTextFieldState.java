// Stand-in for Compose's LegacyTextFieldState (foundation.text; its members are internal there): the text delegate, the
// keyboard controller, the edit processor, the input session, the layout coordinates and layout result, the handle and
// toolbar states, onValueChange and onImeActionPerformed, focus, and the preview highlight ranges of a handwriting
// gesture (packed TextRanges).
package compose.internal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.EditProcessor;
import kotlin.jvm.functions.Function1;

public class LegacyTextFieldState {
    public TextDelegate textDelegate;
    public SoftwareKeyboardController keyboardController;
    public final EditProcessor processor = new EditProcessor();
    public TextInputSession inputSession;
    public LayoutCoordinates layoutCoordinates;
    public final MutableState handleState = state(HandleState.None);
    public final MutableState showFloatingToolbar = state(Boolean.FALSE);
    public final MutableState showSelectionHandleStart = state(Boolean.FALSE);
    public final MutableState showSelectionHandleEnd = state(Boolean.FALSE);
    public final MutableState showCursorHandle = state(Boolean.FALSE);
    public Function1 onValueChange;
    public Function1 onImeAction;
    public boolean hasFocus;
    public TextLayoutResultProxy layoutResult;
    public long deletionPreviewHighlightRange;
    public long selectionPreviewHighlightRange;

    public LegacyTextFieldState() {
    }

    public LegacyTextFieldState(TextDelegate textDelegate, Function1 onValueChange) {
        this.textDelegate = textDelegate;
        this.onValueChange = onValueChange;
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public boolean getHasFocus() {
        return hasFocus;
    }

    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    /** Runs the keyboard action for the IME action. */
    public void onImeActionPerformed(int imeAction) {
        if (onImeAction != null) {
            onImeAction.invoke(imeAction);
        }
    }

    public void setDeletionPreviewHighlightRange(long range) {
        deletionPreviewHighlightRange = range;
    }

    public void setSelectionPreviewHighlightRange(long range) {
        selectionPreviewHighlightRange = range;
    }
}
