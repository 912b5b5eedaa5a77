// Renamed library name: androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (b = show); hands on to the
// real controller.
package t0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class k0_2 implements app.semantics.M0_2 {
    public final SoftwareKeyboardController controller;

    public k0_2(SoftwareKeyboardController controller) {
        this.controller = controller;
    }

    public void b() {
        controller.show();
    }
}
