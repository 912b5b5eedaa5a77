// Renamed library name: androidx.compose.material3.ButtonDefaults as R8 named it: a (field) = ContentPadding,
// a(container, content, composer) = buttonColors (R8 dropped the changed and default arguments).
package E;

public final class t_2 {
    public static final r.J_2 a = new r.J_2(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    private t_2() {
    }

    public static bridge.ColorsImpl a(long containerColor, long contentColor, androidx.compose.runtime.Composer composer) {
        return bridge.Material.buttonColors(containerColor, contentColor, composer, 0);
    }
}
