// Renamed library name: androidx.compose.foundation.layout.SpacerKt (a(composer, modifier) = Spacer(modifier)).
package r;

public final class c_2 {
    private c_2() {
    }

    public static void a(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(bridge.ModifierImpl.real(modifier), composer, 0);
    }
}
