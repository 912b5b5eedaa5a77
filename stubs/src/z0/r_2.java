// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertiesKt as R8 named it (d(receiver, text) =
// contentDescription = text).
package z0;

public final class r_2 {
    private r_2() {
    }

    public static void d(i_2 receiver, String contentDescription) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver.receiver, contentDescription);
    }
}
