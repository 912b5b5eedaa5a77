// Stand-in for a Compose internal (R8 name x.d0_2, TextFieldKeyInput): the members VpnSettingsAdapter's hardware-key branch names.
package x;

import android.view.KeyEvent;
import java.util.List;

public final class d0_2 {
    public interface Layout {
        p0 d();
    }

    public interface KeyMapping {
        int a(KeyEvent event);
    }

    public interface ValueSink {
        void h(Object value);
    }

    public Layout a;
    public H0.y_2 c;
    public boolean d;
    public B.i0_2 f;
    public H0.s_2 g;
    public q0_2 h;
    public app.purchase.B_2 i;
    public KeyMapping j;
    public ValueSink k;

    /** Applies edit commands to the field. */
    public void a(List commands) {
    }
}
