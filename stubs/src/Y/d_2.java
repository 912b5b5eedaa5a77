// Stand-in for Compose internals (R8 name Y.d_2, focus helpers): those VpnSettingsAdapter's focus search and DispatchAction's invalidation call.
package Y;

import android.graphics.Rect;
import android.view.View;

public final class d_2 {
    /** The android.view.View focus direction for a Compose one, or null when there is none. */
    public static Integer J(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /** Moves focus to the view: requestFocus in that direction from the rectangle. */
    public static boolean E(View view, int direction, Rect from) {
        return view.requestFocus(direction, from);
    }

    /** The focus state an event node reports when several targets lie below it. */
    public static s_2 o(c_2 node) {
        return s_2.Inactive;
    }

    /** Sends the target's new focus state to its event nodes. */
    public static void A(t_2 target) {
    }
}
