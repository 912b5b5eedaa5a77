// Renamed library name: androidx.compose.foundation.layout.SpacerKt (spacer(composer, modifier) = Spacer(modifier)).
package r;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(bridge.ModifierImpl.real(modifier), composer, 0);
    }
}
