// Stand-in for a Compose internal (R8 name x.q0_2, the text field's input state): the flag VpnSettingsAdapter's key branch sets.
package x;

public final class q0_2 {
    public boolean f;
}
