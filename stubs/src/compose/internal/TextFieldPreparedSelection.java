// Stand-in for Compose's internal TextFieldPreparedSelection (foundation.text.selection): the text and selection (a
// packed TextRange) a key command works on.
package compose.internal;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

public final class TextFieldPreparedSelection {
    public final AnnotatedString annotatedString;
    public long selection;

    public TextFieldPreparedSelection(TextFieldValue currentValue, OffsetMapping offsetMapping, TextLayoutResultProxy layoutResultProxy, TextPreparedSelectionState state) {
        this.annotatedString = currentValue.getAnnotatedString();
        this.selection = compose.TextFieldValue.getSelection(currentValue);
    }
}
