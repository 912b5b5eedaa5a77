// Renamed library name: androidx.compose.ui.text.font.FontWeight.Companion (Bold).
package font;

public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight Bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    private FontWeight() {
    }
}
