/*
 * Publishes a text field's accessibility semantics from values fixed at construction. invoke first
 * sets properties (the transformed text, the selection of the untransformed value, Disabled,
 * IsEditable and the IME action), then registers actions, each wrapped in an AccessibilityAction
 * with a null label. The editable flag, worked out once from enabled and readOnly, decides which
 * editing actions exist, and a non-collapsed selection decides copy and cut. Each action object is
 * handed the same state, manager or value this call reads.
 */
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
 * handlers built on the field state, offset mapping, selection manager and focus requester.
 */
public final class SemanticsUpdateLambda extends Lambda implements Function1 {
    /**
     * transformedText supplies only the published text; the selection range is read from value
     * instead.
     */
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final boolean enabled;
    public final boolean readOnly;
    public final ImeOptions imeOptions;
    public final LegacyTextFieldState state;
    public final OffsetMapping offsetMapping;
    public final TextFieldSelectionManager manager;
    public final FocusRequester focusRequester;

    public SemanticsUpdateLambda(TransformedText transformedText, TextFieldValue value, boolean enabled, boolean readOnly, ImeOptions imeOptions, LegacyTextFieldState state, OffsetMapping offsetMapping, TextFieldSelectionManager manager, FocusRequester focusRequester) {
        super(1);
        this.transformedText = transformedText;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.imeOptions = imeOptions;
        this.state = state;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object argument) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
        TransformedText transformedText = this.transformedText;
        kotlin.reflect.KProperty[] properties = SemanticsPropertiesKt.delegatedProperties;
        SemanticsPropertyKey editableTextKey = SemanticsProperties.INSTANCE.getEditableText();
        // The delegated-property entries taken from the array by index are passed only as the
        // property argument of setValue; the key to write comes from SemanticsProperties.
        kotlin.reflect.KProperty editableTextProperty = properties[0x10];
        editableTextKey.setValue(receiver, editableTextProperty, transformedText.getText());
        TextFieldValue value = this.value;
        SemanticsPropertyKey selectionRangeKey = SemanticsProperties.INSTANCE.getTextSelectionRange();
        kotlin.reflect.KProperty selectionRangeProperty = properties[0x11];
        // selection is a range packed into one long; it is boxed for the property here and reused
        // unboxed for the collapsed check before copy and cut.
        long selection = compose.TextFieldValue.getSelection(value);
        selectionRangeKey.setValue(receiver, selectionRangeProperty, compose.TextRange.box(selection));
        // The same Unit instance serves as the Disabled value and as the lambda's return value.
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        // The Disabled property, with Unit as its value, is added only when the field is not
        // enabled.
        if (!enabled) {
            receiver.set(SemanticsProperties.INSTANCE.getDisabled(), unit);
        }
        boolean readOnly = this.readOnly;
        boolean editable;
        // editable is true only when the field is enabled and not read-only; it gates the setText and
        // insertTextAtCursor actions, the cut action and the paste action.
        if (enabled && !readOnly) {
            editable = true;
        } else {
            editable = false;
        }
        SemanticsPropertyKey isEditableKey = SemanticsProperties.INSTANCE.getIsEditable();
        kotlin.reflect.KProperty isEditableProperty = properties[0x17];
        // IsEditable is written in both cases, so false is published for disabled or read-only
        // fields rather than left unset.
        isEditableKey.setValue(receiver, isEditableProperty, editable);
        LegacyTextFieldState state = this.state;
        GetTextLayoutResult getTextLayoutResult = new GetTextLayoutResult(state);
        // The text layout getter is registered whether or not the field is editable.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.getTextLayoutResult(receiver, null, getTextLayoutResult);
        if (editable) {
            SetText setText = new SetText(state);
            receiver.set(SemanticsActions.INSTANCE.getSetText(), new AccessibilityAction(null, setText));
            // InsertTextAtCursor is handed readOnly and enabled again, along with the receiver and
            // value, although this branch already requires editable.
            InsertTextAtCursor insertTextAtCursor = new InsertTextAtCursor(this.readOnly, this.enabled, state, receiver, value);
            receiver.set(SemanticsActions.INSTANCE.getInsertTextAtCursor(), new AccessibilityAction(null, insertTextAtCursor));
        }
        OffsetMapping offsetMapping = this.offsetMapping;
        TextFieldSelectionManager manager = this.manager;
        // SetSelection is registered for every field, including disabled and read-only ones; it
        // receives enabled itself.
        SetSelection setSelection = new SetSelection(offsetMapping, this.enabled, value, manager, state);
        receiver.set(SemanticsActions.INSTANCE.getSetSelection(), new AccessibilityAction(null, setSelection));
        ImeOptions imeOptions = this.imeOptions;
        // The options' IME action is published, and the callback registered under OnImeAction gets
        // the same options object.
        int imeAction = compose.ImeOptions.getImeAction(imeOptions);
        OnImeAction onImeAction = new OnImeAction(state, imeOptions);
        receiver.set(SemanticsProperties.INSTANCE.getImeAction(), compose.ImeAction.box(imeAction));
        receiver.set(SemanticsActions.INSTANCE.getOnImeAction(), new AccessibilityAction(null, onImeAction));
        // OnClick receives the focus requester and readOnly, and is registered regardless of
        // enabled.
        OnClick onClick = new OnClick(state, this.focusRequester, readOnly);
        receiver.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, onClick));
        // Long click is bound to the selection manager for every field.
        OnLongClick onLongClick = new OnLongClick(manager);
        receiver.set(SemanticsActions.INSTANCE.getOnLongClick(), new AccessibilityAction(null, onLongClick));
        // copyText and cutText depend on the selection not being collapsed; cut additionally needs
        // editable.
        if (!compose.TextRange.getCollapsed(selection)) {
            // Copy needs only a non-collapsed selection, so it is offered for read-only and
            // disabled fields too.
            CopyText copyText = new CopyText(manager);
            receiver.set(SemanticsActions.INSTANCE.getCopyText(), new AccessibilityAction(null, copyText));
            if (editable) {
                CutText cutText = new CutText(manager);
                receiver.set(SemanticsActions.INSTANCE.getCutText(), new AccessibilityAction(null, cutText));
            }
        }
        // Paste depends only on editable, not on the selection.
        if (editable) {
            PasteText pasteText = new PasteText(manager);
            receiver.set(SemanticsActions.INSTANCE.getPasteText(), new AccessibilityAction(null, pasteText));
        }
        return unit;
    }
}
