// Stand-in for a Compose internal (R8 name androidx.compose.ui.focus.b_2, FocusOwnerImpl): root target f and clear-focus callback c.
package androidx.compose.ui.focus;

public final class b_2 {
    public final Y.t_2 f;
    public final Q1.a_2 c;

    public b_2(Y.t_2 root, Q1.a_2 onClearFocus) {
        this.f = root;
        this.c = onClearFocus;
    }
}
