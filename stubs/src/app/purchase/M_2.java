// Renamed library name: androidx.compose.foundation.text.TextFieldDelegate (q = notifyFocusedRect): a focused field
// with a layout, an input session and coordinates tells the session the rect it shows.
package app.purchase;

public final class M_2 {
    private M_2() {
    }

    public static void q(P_2 state, H0.y_2 value, H0.s_2 offsetMapping) {
        if (state.d() == null || state.e == null || state.h == null || !state.b()) {
            return;
        }
        state.e.b.notifyFocusedRect(state.h.visibleBounds());
    }
}
