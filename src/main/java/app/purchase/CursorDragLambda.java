package app.purchase;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import compose.internal.HandleState;
import compose.internal.LegacyTextFieldState;
import compose.internal.TextLayoutResultProxy;
import compose.internal.FocusDirection;
import compose.internal.FocusRequester;
import compose.internal.TextFieldSelectionManager;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handles a pointer position: first adjusts focus or the session, then, on a long press, either
 * moves the cursor in the text or hands the position to the toolbar.
 */
public final class CursorDragLambda extends Lambda implements Function1 {
    public final LegacyTextFieldState editor;
    public final FocusRequester focusRequester;
    public final boolean keepFocus;
    public final boolean longPress;
    public final TextFieldSelectionManager toolbar;
    public final OffsetMapping layout;

    public CursorDragLambda(LegacyTextFieldState editor, FocusRequester focusRequester, boolean keepFocus, boolean longPress, TextFieldSelectionManager toolbar, OffsetMapping layout) {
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
        long position = compose.Offset.unbox((androidx.compose.ui.geometry.Offset) p1);
        LegacyTextFieldState state = this.editor;
        // When state.getHasFocus() is false, focus is requested; when it is true and keepFocus is off, the
        // keyboard controller's show() is called.
        if (!state.getHasFocus()) {
            int inactiveVal = FocusDirection.Enter;
            focusRequester.requestFocus(inactiveVal);
        } else if (!this.keepFocus) {
            SoftwareKeyboardController semanticsSession = state.keyboardController;
            if (semanticsSession != null) {
                semanticsSession.show();
            }
        }
        // The long-press branch needs state.getHasFocus() to still be true after the focus step.
        if (state.getHasFocus() && this.longPress) {
            if (state.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy snap = state.getLayoutResult();
                if (snap != null) {
                    int charPos = snap.getOffsetForPosition(position, true);
                    int mappedPos = layout.transformedToOriginal(charPos);
                    TextFieldValue curvalue = state.processor.toTextFieldValue();
                    // Both ends of the new range get the same mapped offset.
                    TextFieldValue newVal = compose.TextFieldValue.copy(curvalue, TextRangeKt.TextRange(mappedPos, mappedPos));
                    state.onValueChange.invoke(newVal);
                    // Cursor mode is set only for non-empty text; with empty text the mode is left
                    // as it was.
                    if (state.textDelegate.text.getText().length() > 0) {
                        HandleState cursorMode2 = HandleState.Cursor;
                        state.handleState.setValue(cursorMode2);
                    }
                }
            } else {
                androidx.compose.ui.geometry.Offset dragVal = compose.Offset.box(position);
                this.toolbar.deselect(dragVal);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
