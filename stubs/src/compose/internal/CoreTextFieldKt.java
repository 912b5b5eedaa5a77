// Stand-in for the lambdas of Compose's CoreTextField.kt (foundation.text), one class each: those of the text field's
// semantics block (setText, getTextLayoutResult, insertTextAtCursor, setSelection, onImeAction, onClick, onLongClick,
// copyText, cutText, pasteText; each reports whether it handled the action) and the two gesture jobs that
// TextFieldCursorHandle's pointer input block launches (each runs its detector once).
package compose.internal;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.util.InlineClassHelperKt;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CoreTextFieldKt {
    private CoreTextFieldKt() {
    }

    static AnnotatedString annotatedString(String text) {
        return new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    /** setText: the field takes the text, the cursor at its end. */
    public static final class SetText extends Lambda implements Function1 {
        public final LegacyTextFieldState state;

        public SetText(LegacyTextFieldState state) {
            super(1);
            this.state = state;
        }

        /**
         * Unlike CoreTextField, whose setText refuses the text (returns false) in a read-only or
         * disabled field and sends it through the open input session when there is one, this stub
         * takes text in any field and always hands the new value straight to onValueChange.
         */
        @Override
        public Object invoke(Object argument) {
            String text = argument instanceof AnnotatedString ? ((AnnotatedString) argument).getText() : argument.toString();
            state.onValueChange.invoke(compose.TextFieldValue.TextFieldValue(annotatedString(text), TextRangeKt.TextRange(text.length())));
            return Boolean.TRUE;
        }
    }

    /** getTextLayoutResult: adds the layout result to the list; false without one. */
    public static final class GetTextLayoutResult extends Lambda implements Function1 {
        public final LegacyTextFieldState state;

        public GetTextLayoutResult(LegacyTextFieldState state) {
            super(1);
            this.state = state;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object argument) {
            TextLayoutResultProxy layoutResult = state.getLayoutResult();
            if (layoutResult == null) {
                return Boolean.FALSE;
            }
            ((List) argument).add(layoutResult.value);
            return Boolean.TRUE;
        }
    }

    /** insertTextAtCursor: a read-only or disabled field takes no text; otherwise the text replaces the selection and the cursor goes after it. */
    public static final class InsertTextAtCursor extends Lambda implements Function1 {
        public final boolean readOnly;
        public final boolean enabled;
        public final LegacyTextFieldState state;
        public final androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver;
        public final TextFieldValue value;

        public InsertTextAtCursor(boolean readOnly, boolean enabled, LegacyTextFieldState state, androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, TextFieldValue value) {
            super(1);
            this.readOnly = readOnly;
            this.enabled = enabled;
            this.state = state;
            this.receiver = receiver;
            this.value = value;
        }

        @Override
        public Object invoke(Object argument) {
            if (readOnly || !enabled) {
                return Boolean.FALSE;
            }
            String insert = argument instanceof AnnotatedString ? ((AnnotatedString) argument).getText() : argument.toString();
            String text = value.getText();
            long selection = compose.TextFieldValue.getSelection(value);
            int start = Math.min(InlineClassHelperKt.unpackInt1(selection), InlineClassHelperKt.unpackInt2(selection));
            int end = Math.max(InlineClassHelperKt.unpackInt1(selection), InlineClassHelperKt.unpackInt2(selection));
            // Unlike CoreTextField, which commits the inserted text through the open input session
            // when there is one, this stub always builds the new value itself and hands it
            // straight to onValueChange.
            state.onValueChange.invoke(compose.TextFieldValue.TextFieldValue(annotatedString(text.substring(0, start) + insert + text.substring(end)), TextRangeKt.TextRange(start + insert.length())));
            return Boolean.TRUE;
        }
    }

    /**
     * setSelection (start, end, relative to the original text): a disabled field, the same selection or one outside the
     * text is refused; otherwise the manager enters (or, for a cursor, leaves) selection mode and the field takes the
     * selection.
     */
    public static final class SetSelection extends Lambda implements Function3 {
        public final OffsetMapping offsetMapping;
        public final boolean enabled;
        public final TextFieldValue value;
        public final TextFieldSelectionManager manager;
        public final LegacyTextFieldState state;

        public SetSelection(OffsetMapping offsetMapping, boolean enabled, TextFieldValue value, TextFieldSelectionManager manager, LegacyTextFieldState state) {
            super(3);
            this.offsetMapping = offsetMapping;
            this.enabled = enabled;
            this.value = value;
            this.manager = manager;
            this.state = state;
        }

        @Override
        public Object invoke(Object startArg, Object endArg, Object relativeArg) {
            if (!enabled) {
                return Boolean.FALSE;
            }
            boolean relative = (Boolean) relativeArg;
            int start = relative ? (Integer) startArg : offsetMapping.transformedToOriginal((Integer) startArg);
            int end = relative ? (Integer) endArg : offsetMapping.transformedToOriginal((Integer) endArg);
            long selection = compose.TextFieldValue.getSelection(value);
            if (start == InlineClassHelperKt.unpackInt1(selection) && end == InlineClassHelperKt.unpackInt2(selection)) {
                return Boolean.FALSE;
            }
            if (Math.min(start, end) < 0 || Math.max(start, end) > value.getText().length()) {
                manager.exitSelectionMode();
                return Boolean.FALSE;
            }
            if (start == end) {
                manager.exitSelectionMode();
            } else {
                manager.enterSelectionMode();
            }
            state.onValueChange.invoke(compose.TextFieldValue.TextFieldValue(value.getAnnotatedString(), TextRangeKt.TextRange(start, end)));
            return Boolean.TRUE;
        }
    }

    /** onImeAction: the state performs the options' IME action. */
    public static final class OnImeAction extends Lambda implements Function0 {
        public final LegacyTextFieldState state;
        public final androidx.compose.ui.text.input.ImeOptions imeOptions;

        public OnImeAction(LegacyTextFieldState state, androidx.compose.ui.text.input.ImeOptions imeOptions) {
            super(0);
            this.state = state;
            this.imeOptions = imeOptions;
        }

        @Override
        public Object invoke() {
            state.onImeActionPerformed(compose.ImeOptions.getImeAction(imeOptions));
            return Boolean.TRUE;
        }
    }

    /** onClick: an unfocused field requests focus, a focused one that is not read-only shows the keyboard. */
    public static final class OnClick extends Lambda implements Function0 {
        public final LegacyTextFieldState state;
        public final FocusRequester focusRequester;
        public final boolean readOnly;

        public OnClick(LegacyTextFieldState state, FocusRequester focusRequester, boolean readOnly) {
            super(0);
            this.state = state;
            this.focusRequester = focusRequester;
            this.readOnly = readOnly;
        }

        @Override
        public Object invoke() {
            if (!state.getHasFocus()) {
                focusRequester.requestFocus(FocusDirection.Enter);
            } else if (!readOnly && state.keyboardController != null) {
                state.keyboardController.show();
            }
            return Boolean.TRUE;
        }
    }

    /** onLongClick: the manager enters selection mode. */
    public static final class OnLongClick extends Lambda implements Function0 {
        public final TextFieldSelectionManager manager;

        public OnLongClick(TextFieldSelectionManager manager) {
            super(0);
            this.manager = manager;
        }

        @Override
        public Object invoke() {
            manager.enterSelectionMode();
            return Boolean.TRUE;
        }
    }

    /** copyText: the manager copies the selection. */
    public static final class CopyText extends Lambda implements Function0 {
        public final TextFieldSelectionManager manager;

        public CopyText(TextFieldSelectionManager manager) {
            super(0);
            this.manager = manager;
        }

        @Override
        public Object invoke() {
            manager.copy();
            return Boolean.TRUE;
        }
    }

    /** cutText: the manager cuts the selection. */
    public static final class CutText extends Lambda implements Function0 {
        public final TextFieldSelectionManager manager;

        public CutText(TextFieldSelectionManager manager) {
            super(0);
            this.manager = manager;
        }

        @Override
        public Object invoke() {
            manager.cut();
            return Boolean.TRUE;
        }
    }

    /** pasteText: the manager pastes its clipboard. */
    public static final class PasteText extends Lambda implements Function0 {
        public final TextFieldSelectionManager manager;

        public PasteText(TextFieldSelectionManager manager) {
            super(0);
            this.manager = manager;
        }

        @Override
        public Object invoke() {
            manager.paste();
            return Boolean.TRUE;
        }
    }

    /** A gesture job of TextFieldCursorHandle's pointer input block: it runs its detector once. */
    abstract static class GestureJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public final PointerInputScope pointerInput;
        private int label;

        GestureJob(PointerInputScope pointerInput, Continuation completion) {
            super(2, completion);
            this.pointerInput = pointerInput;
        }

        abstract Object detect();

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((GestureJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            if (label == 1) {
                return result;
            }
            label = 1;
            return detect();
        }
    }

    /** detectDownAndDragGesturesWithObserver(observer). */
    public static final class DetectDownAndDragGestures extends GestureJob {
        public final TextDragObserver observer;

        public DetectDownAndDragGestures(PointerInputScope pointerInput, TextDragObserver observer, Continuation completion) {
            super(pointerInput, completion);
            this.observer = observer;
        }

        @Override
        public Continuation create(Object scope, Continuation completion) {
            return new DetectDownAndDragGestures(pointerInput, observer, completion);
        }

        @Override
        Object detect() {
            return pointerInput.detectDownAndDragGesturesWithObserver(observer, this);
        }
    }

    /** detectTapGestures, whose tap shows the manager's toolbar. */
    public static final class DetectTapGestures extends GestureJob {
        public final TextFieldSelectionManager manager;

        public DetectTapGestures(PointerInputScope pointerInput, TextFieldSelectionManager manager, Continuation completion) {
            super(pointerInput, completion);
            this.manager = manager;
        }

        @Override
        public Continuation create(Object scope, Continuation completion) {
            return new DetectTapGestures(pointerInput, manager, completion);
        }

        @Override
        Object detect() {
            return pointerInput.detectTapGestures(manager, this);
        }
    }
}
