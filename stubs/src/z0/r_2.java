// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertiesKt as R8 named it (d(receiver, text) =
// contentDescription = text; c = getTextLayoutResult; a = the KProperty array of its delegated properties).
package z0;

public final class r_2 {
    private r_2() {
    }

    public static void d(i_2 receiver, String contentDescription) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver.receiver, contentDescription);
    }

    /** The KProperty array of the delegated receiver properties (SemanticsPropertiesKt.$$delegatedProperties). */
    public static final kotlin.reflect.KProperty[] a = semantics.SemanticsKeys.properties;

    /** getTextLayoutResult(label = null, action). */
    @SuppressWarnings("unchecked")
    public static void c(i_2 receiver, kotlin.jvm.functions.Function1 action) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.getTextLayoutResult(receiver.receiver, null, action);
    }
}
