// Renamed library name: androidx.compose.ui.focus.FocusRequester; holds the real requester (a = requestFocus; the
// direction is Enter, the real default).
package Y;

import androidx.compose.ui.focus.FocusRequester;

public class p_2 implements bridge.ComposeBridge.Real {
    public final FocusRequester requester;

    public p_2(FocusRequester requester) {
        this.requester = requester;
    }

    public void a(i_2 direction) {
        requester.requestFocus();
    }

    @Override
    public Object real() {
        return requester;
    }
}
