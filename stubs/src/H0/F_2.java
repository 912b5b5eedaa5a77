// Renamed library name: androidx.compose.ui.text.input.TransformedText (a = text, b = offset mapping).
package H0;

public final class F_2 {
    public final B0.g_2 a;
    public final s_2 b;

    public F_2(B0.g_2 text, s_2 offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }
}
