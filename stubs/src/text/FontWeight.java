// Renamed library name: androidx.compose.ui.text.font.FontWeight (text.FontWeight; BOLD = FontWeight.Bold); the same as
// G0.k_2, which it extends.
package text;

public final class FontWeight extends G0.k_2 {
    public static final FontWeight BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public FontWeight(androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(fontWeight);
    }
}
