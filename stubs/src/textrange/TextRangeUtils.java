// Renamed library name: androidx.compose.ui.text.TextRange (DEFAULT = TextRange.Zero, packed).
package textrange;

public final class TextRangeUtils {
    public static final long DEFAULT = androidx.compose.ui.text.TextRangeKt.TextRange(0);

    private TextRangeUtils() {
    }
}
