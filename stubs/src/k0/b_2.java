// Stand-in for a Compose internal (R8 name k0.b_2, the KeyEvent wrapper): the android KeyEvent it holds.
package k0;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent event) {
        this.a = event;
    }
}
