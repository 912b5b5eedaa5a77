// Stand-in for a Compose internal (R8 name H0.a_2, CommitTextCommand), built by VpnSettingsAdapter's hardware-key branch.
package H0;

public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
