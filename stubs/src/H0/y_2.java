// Renamed library name: androidx.compose.ui.text.input.TextFieldValue: text a, selection b (a packed TextRange), and
// its copy (a, with Kotlin's default mask: bit 0 keeps the text, bit 1 the selection; the composition, bit 2, is not
// held here).
package H0;

public final class y_2 {
    public final B0.g_2 a;
    public final long b;

    public y_2(B0.g_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }

    public static y_2 a(y_2 value, B0.g_2 text, long selection, int mask) {
        return new y_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }
}
