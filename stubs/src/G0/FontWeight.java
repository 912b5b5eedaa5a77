// Renamed library name: androidx.compose.ui.text.font.FontWeight.Companion (Bold; h = Bold as R8 named it).
package G0;

public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight Bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    public static final androidx.compose.ui.text.font.FontWeight h = Bold;

    private FontWeight() {
    }
}
