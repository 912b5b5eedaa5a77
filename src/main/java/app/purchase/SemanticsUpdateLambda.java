package app.purchase;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TransformedText;

import compose.internal.CoreTextFieldKt.CopyText;
import compose.internal.CoreTextFieldKt.CutText;
import compose.internal.CoreTextFieldKt.GetTextLayoutResult;
import compose.internal.CoreTextFieldKt.InsertTextAtCursor;
import compose.internal.CoreTextFieldKt.OnClick;
import compose.internal.CoreTextFieldKt.OnImeAction;
import compose.internal.CoreTextFieldKt.OnLongClick;
import compose.internal.CoreTextFieldKt.PasteText;
import compose.internal.CoreTextFieldKt.SetSelection;
import compose.internal.CoreTextFieldKt.SetText;
import compose.internal.FocusRequester;
import compose.internal.LegacyTextFieldState;
import compose.internal.SemanticsPropertiesKt;
import compose.internal.TextFieldSelectionManager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Fills the semantics receiver: text, selection and an editable flag, then registers action
 * handlers built on the editor state, layout, toolbar and focus requester.
 */
public final class SemanticsUpdateLambda extends Lambda implements Function1 {
    public final TransformedText input;
    public final TextFieldValue value;
    public final boolean focused;
    public final boolean enabled;
    public final ImeOptions scroll;
    public final LegacyTextFieldState editor;
    public final OffsetMapping layout;
    public final TextFieldSelectionManager toolbar;
    public final FocusRequester focusRequester;

    public SemanticsUpdateLambda(TransformedText input, TextFieldValue value, boolean focused, boolean enabled, ImeOptions scroll, LegacyTextFieldState editor, OffsetMapping layout, TextFieldSelectionManager toolbar, FocusRequester focusRequester) {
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
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
        TransformedText input = this.input;
        kotlin.reflect.KProperty[] arrSem = SemanticsPropertiesKt.delegatedProperties;
        SemanticsPropertyKey refText = SemanticsProperties.INSTANCE.getEditableText();
        kotlin.reflect.KProperty propText = arrSem[0x10];
        refText.setValue(receiver, propText, input.getText());
        TextFieldValue value = this.value;
        SemanticsPropertyKey refSelection = SemanticsProperties.INSTANCE.getTextSelectionRange();
        kotlin.reflect.KProperty propSelection = arrSem[0x11];
        long selection = compose.TextFieldValue.getSelection(value);
        refSelection.setValue(receiver, propSelection, compose.TextRange.box(selection));
        Unit unit = Unit.INSTANCE;
        boolean focused = this.focused;
        // The Disabled property, with Unit as its value, is added only when the field is not
        // focused.
        if (!focused) {
            receiver.set(SemanticsProperties.INSTANCE.getDisabled(), unit);
        }
        boolean enabled = this.enabled;
        boolean flag;
        // flag is true only when focused is true and enabled is false; it gates the setText and
        // insertTextAtCursor actions, the cut action and the paste action.
        if (focused && !enabled) {
            flag = true;
        } else {
            flag = false;
        }
        SemanticsPropertyKey refEditable = SemanticsProperties.INSTANCE.getIsEditable();
        kotlin.reflect.KProperty propEditable = arrSem[0x17];
        Boolean editBoxVal = flag;
        refEditable.setValue(receiver, propEditable, editBoxVal);
        LegacyTextFieldState state = this.editor;
        GetTextLayoutResult actionLambda = new GetTextLayoutResult(state);
        androidx.compose.ui.semantics.SemanticsPropertiesKt.getTextLayoutResult(receiver, null, actionLambda);
        // Both handlers capture the receiver itself, so they act on the node being filled here.
        if (flag) {
            SetText focusLambda = new SetText(state);
            receiver.set(SemanticsActions.INSTANCE.getSetText(), new AccessibilityAction(null, focusLambda));
            boolean enabled2 = this.enabled;
            boolean focused2 = this.focused;
            InsertTextAtCursor readOnlyAction = new InsertTextAtCursor(enabled2, focused2, state, receiver, value);
            receiver.set(SemanticsActions.INSTANCE.getInsertTextAtCursor(), new AccessibilityAction(null, readOnlyAction));
        }
        OffsetMapping layout = this.layout;
        TextFieldSelectionManager toolbar = this.toolbar;
        boolean focused3 = this.focused;
        SetSelection scrollActionObj = new SetSelection(layout, focused3, value, toolbar, state);
        receiver.set(SemanticsActions.INSTANCE.getSetSelection(), new AccessibilityAction(null, scrollActionObj));
        ImeOptions scroll = this.scroll;
        // The options' IME action is published, and the callback registered under OnImeAction gets
        // the same options object.
        int linesCount = compose.ImeOptions.getImeAction(scroll);
        OnImeAction linesCb = new OnImeAction(state, scroll);
        receiver.set(SemanticsProperties.INSTANCE.getImeAction(), compose.ImeAction.box(linesCount));
        receiver.set(SemanticsActions.INSTANCE.getOnImeAction(), new AccessibilityAction(null, linesCb));
        FocusRequester fRequester = this.focusRequester;
        OnClick clickFocusLambda = new OnClick(state, fRequester, enabled);
        receiver.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, clickFocusLambda));
        OnLongClick toolbarAction = new OnLongClick(toolbar);
        receiver.set(SemanticsActions.INSTANCE.getOnLongClick(), new AccessibilityAction(null, toolbarAction));
        // copyToolbarAction and cutToolbarAction depend on the selection not being collapsed; cut
        // additionally needs flag.
        if (!compose.TextRange.getCollapsed(selection)) {
            CopyText copyToolbarAction = new CopyText(toolbar);
            receiver.set(SemanticsActions.INSTANCE.getCopyText(), new AccessibilityAction(null, copyToolbarAction));
            if (flag) {
                CutText cutToolbarAction = new CutText(toolbar);
                receiver.set(SemanticsActions.INSTANCE.getCutText(), new AccessibilityAction(null, cutToolbarAction));
            }
        }
        // Paste depends only on flag, not on the selection.
        if (flag) {
            PasteText pasteToolbarAction = new PasteText(toolbar);
            receiver.set(SemanticsActions.INSTANCE.getPasteText(), new AccessibilityAction(null, pasteToolbarAction));
        }
        return unit;
    }
}
