// Renamed library name: androidx.compose.ui.text.font.FontWeight (text.FontWeight; BOLD = FontWeight.Bold); holds the real
// FontWeight, which the Text adapters receive.
package text;

public final class FontWeight implements bridge.ComposeBridge.Real {
    public static final FontWeight BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public final androidx.compose.ui.text.font.FontWeight fontWeight;

    public FontWeight(androidx.compose.ui.text.font.FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }

    @Override
    public Object real() {
        return fontWeight;
    }
}
