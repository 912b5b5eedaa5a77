// Renamed library name: androidx.compose.ui.focus.FocusDirection (boxed; i = Enter).
package Y;

public final class i_2 {
    public static final i_2 i = new i_2(7);
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
