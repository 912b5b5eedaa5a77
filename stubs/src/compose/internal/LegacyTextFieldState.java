// Stand-in for Compose's LegacyTextFieldState (foundation.text; its members are internal there): the preview highlight
// ranges of a handwriting gesture (packed TextRanges).
package compose.internal;

public class LegacyTextFieldState {
    public long deletionPreviewHighlightRange;
    public long selectionPreviewHighlightRange;

    public void setDeletionPreviewHighlightRange(long range) {
        deletionPreviewHighlightRange = range;
    }

    public void setSelectionPreviewHighlightRange(long range) {
        selectionPreviewHighlightRange = range;
    }
}
