// Renamed library name: androidx.compose.ui.semantics.SemanticsActions as R8 named its keys (i = SetText,
// m = InsertTextAtCursor, h = SetSelection, n = OnImeAction, b = OnClick, c = OnLongClick, o = CopyText, p = CutText,
// q = PasteText).
package z0;

import androidx.compose.ui.semantics.SemanticsActions;

public final class h_2 {
    public static final s_2 i = new s_2(SemanticsActions.INSTANCE.getSetText());
    public static final s_2 m = new s_2(SemanticsActions.INSTANCE.getInsertTextAtCursor());
    public static final s_2 h = new s_2(SemanticsActions.INSTANCE.getSetSelection());
    public static final s_2 n = new s_2(SemanticsActions.INSTANCE.getOnImeAction());
    public static final s_2 b = new s_2(SemanticsActions.INSTANCE.getOnClick());
    public static final s_2 c = new s_2(SemanticsActions.INSTANCE.getOnLongClick());
    public static final s_2 o = new s_2(SemanticsActions.INSTANCE.getCopyText());
    public static final s_2 p = new s_2(SemanticsActions.INSTANCE.getCutText());
    public static final s_2 q = new s_2(SemanticsActions.INSTANCE.getPasteText());

    private h_2() {
    }
}
