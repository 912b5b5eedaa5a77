// Stand-in for a Compose internal (R8 name t0.u_2, AndroidComposeView): the members VpnSettingsAdapter's focus branches name.
package t0;

import android.content.Context;
import android.widget.FrameLayout;

public class u_2 extends FrameLayout {
    public final J.d_2 s0_3 = new J.d_2();

    public u_2(Context context) {
        super(context);
    }

    /** The view's bounds in Compose coordinates, or null before layout. */
    public Z.d_2 w() {
        return null;
    }
}
