// Renamed library name: androidx.compose.ui.platform.WindowInfoImpl (a = isWindowFocused).
package app.semantics;

public class X0_2 implements W0_2 {
    public boolean windowFocused;

    public boolean a() {
        return windowFocused;
    }
}
