// Renamed library name: androidx.compose.ui.text.TextLayoutResult (offsetAt = getOffsetForPosition of a packed Offset).
package B0;

public interface G_2 {
    int offsetAt(long position);
}
