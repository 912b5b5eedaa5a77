// Renamed library name: androidx.compose.ui.text.input.TextInputSession: a is its TextInputService (b = the current
// session), b the PlatformTextInputService it forwards to (g = updateTextLayoutResult; notifyFocusedRect).
package H0;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

public final class E_2 {
    public final Service a;
    public final Platform b;

    public E_2(Service service, Platform platform) {
        this.a = service;
        this.b = platform;
    }

    public static final class Service {
        public final AtomicReference b = new AtomicReference();
    }

    public interface Platform {
        void g(y_2 value, s_2 offsetMapping, B0.G_2 layoutResult, Function1 textFieldToRootTransform, Z.d_2 innerTextFieldBounds, Z.d_2 decorationBoxBounds);

        void notifyFocusedRect(Z.d_2 rect);
    }
}
