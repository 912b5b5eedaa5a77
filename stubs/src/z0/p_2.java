// Renamed library name: androidx.compose.ui.semantics.SemanticsProperties as R8 named its keys (x = EditableText,
// y = TextSelectionRange, i = Disabled, F = IsEditable, z = ImeAction).
package z0;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class p_2 {
    public static final s_2 x = new s_2(SemanticsProperties.INSTANCE.getEditableText());
    public static final s_2 y = new s_2(SemanticsProperties.INSTANCE.getTextSelectionRange());
    public static final s_2 i = new s_2(SemanticsProperties.INSTANCE.getDisabled());
    public static final s_2 F = new s_2(SemanticsProperties.INSTANCE.getIsEditable());
    public static final s_2 z = new s_2(SemanticsProperties.INSTANCE.getImeAction());

    private p_2() {
    }
}
