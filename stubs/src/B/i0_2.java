// Stand-in for a Compose internal (R8 name B.i0_2, TextPreparedSelectionState): the cached position VpnSettingsAdapter clears.
package B;

public final class i0_2 {
    public Object a;
}
