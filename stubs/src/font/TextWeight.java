// Renamed library name: androidx.compose.ui.text.font.FontWeight (font.TextWeight; bold = FontWeight.Bold); holds the real
// FontWeight, which the Text adapters receive.
package font;

public final class TextWeight implements bridge.ComposeBridge.Real {
    public static final TextWeight bold = new TextWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public final androidx.compose.ui.text.font.FontWeight fontWeight;

    public TextWeight(androidx.compose.ui.text.font.FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }

    @Override
    public Object real() {
        return fontWeight;
    }
}
