// Renamed library name: androidx.compose.material3.ButtonDefaults (contentPadding; colors = buttonColors(container,
// content, composer), R8 dropped the changed and default arguments).
package material;

public final class ButtonStyles {
    public static final r.J_2 contentPadding = E.t_2.a;

    private ButtonStyles() {
    }

    public static bridge.ColorsImpl colors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer) {
        return E.t_2.a(containerColor, contentColor, composer);
    }
}
