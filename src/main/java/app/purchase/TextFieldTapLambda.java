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
 * Handles a tap at a position: first focuses the field or shows the keyboard, then, in an enabled
 * field, either moves the cursor to the tapped offset or ends selection mode there.
 */
public final class TextFieldTapLambda extends Lambda implements Function1 {
    public final LegacyTextFieldState state;
    public final FocusRequester focusRequester;
    public final boolean readOnly;
    public final boolean enabled;
    public final TextFieldSelectionManager manager;
    public final OffsetMapping offsetMapping;

    public TextFieldTapLambda(LegacyTextFieldState state, FocusRequester focusRequester, boolean readOnly, boolean enabled, TextFieldSelectionManager manager, OffsetMapping offsetMapping) {
        super(1);
        this.state = state;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.manager = manager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object offset) {
        long position = compose.Offset.unbox((androidx.compose.ui.geometry.Offset) offset);
        LegacyTextFieldState state = this.state;
        // When state.getHasFocus() is false, focus is requested; when it is true and the field is not
        // read-only, the keyboard controller's show() is called.
        if (!state.getHasFocus()) {
            focusRequester.requestFocus(FocusDirection.Enter);
        } else if (!this.readOnly) {
            SoftwareKeyboardController keyboardController = state.keyboardController;
            if (keyboardController != null) {
                keyboardController.show();
            }
        }
        // The cursor branch needs state.getHasFocus() to still be true after the focus step.
        if (state.getHasFocus() && this.enabled) {
            if (state.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy layoutResult = state.getLayoutResult();
                if (layoutResult != null) {
                    int transformedOffset = layoutResult.getOffsetForPosition(position, true);
                    int originalOffset = offsetMapping.transformedToOriginal(transformedOffset);
                    TextFieldValue currentValue = state.processor.toTextFieldValue();
                    // Both ends of the new range get the same mapped offset.
                    TextFieldValue newValue = compose.TextFieldValue.copy(currentValue, TextRangeKt.TextRange(originalOffset, originalOffset));
                    state.onValueChange.invoke(newValue);
                    // Cursor mode is set only for non-empty text; with empty text the mode is left
                    // as it was.
                    if (state.textDelegate.text.getText().length() > 0) {
                        state.handleState.setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.manager.deselect(compose.Offset.box(position));
            }
        }
        return Unit.INSTANCE;
    }
}
