// Stand-in for Compose's PlatformTextInputService as the text field's helpers call it: updateTextLayoutResult and
// notifyFocusedRect (with this project's stand-in layout result).
package compose.internal;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public interface PlatformTextInputService {
    void updateTextLayoutResult(TextFieldValue textFieldValue, OffsetMapping offsetMapping, TextLayoutResult textLayoutResult, Function1 textFieldToRootTransform, Rect innerTextFieldBounds, Rect decorationBoxBounds);

    void notifyFocusedRect(Rect rect);
}
