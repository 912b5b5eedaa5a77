// Stand-in for a Compose internal (R8 name H0.y_2, TextFieldValue): text a, selection b, and the copy VpnSettingsAdapter calls.
package H0;

public final class y_2 {
    public final B0.g_2 a;
    public final long b;

    public y_2(B0.g_2 text, long selection) {
        this.a = text;
        this.b = selection;
    }

    /** copy: mask bit 2 keeps the composition, which this stand-in does not hold. */
    public static y_2 a(y_2 value, B0.g_2 text, long selection, int mask) {
        return new y_2(text, selection);
    }
}
