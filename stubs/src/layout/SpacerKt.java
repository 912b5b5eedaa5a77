// Renamed library name: androidx.compose.foundation.layout.SpacerKt (spacer(composer, modifier) = Spacer(modifier)).
package layout;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(bridge.ModifierImpl.real(modifier), composer, 0);
    }
}
