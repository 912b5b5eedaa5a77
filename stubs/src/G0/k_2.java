// Renamed library name: androidx.compose.ui.text.font.FontWeight (G0.k_2; h = FontWeight.Bold); holds the real
// FontWeight, which the Text adapters receive. font.TextWeight and text.FontWeight are the same class and extend it.
package G0;

public class k_2 implements bridge.ComposeBridge.Real {
    public static final k_2 h = new k_2(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public final androidx.compose.ui.text.font.FontWeight fontWeight;

    public k_2(androidx.compose.ui.text.font.FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }

    @Override
    public Object real() {
        return fontWeight;
    }
}
