// Renamed library name: androidx.compose.ui.text.font.FontWeight (font.TextWeight; bold = FontWeight.Bold); the same as
// G0.k_2, which it extends.
package font;

public final class TextWeight extends G0.k_2 {
    public static final TextWeight bold = new TextWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public TextWeight(androidx.compose.ui.text.font.FontWeight fontWeight) {
        super(fontWeight);
    }
}
