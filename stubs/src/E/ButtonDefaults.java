// Renamed library name: androidx.compose.material3.ButtonDefaults (ContentPadding; buttonColors(container, content,
// composer), R8 dropped the changed and default arguments).
package E;

public final class ButtonDefaults {
    public static final r.J_2 ContentPadding = t_2.a;

    private ButtonDefaults() {
    }

    public static bridge.ColorsImpl buttonColors(long containerColor, long contentColor, androidx.compose.runtime.Composer composer) {
        return t_2.a(containerColor, contentColor, composer);
    }
}
