// Renamed library name: androidx.compose.ui.semantics.SemanticsProperties (its keys as static fields).
package semantics;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey toggleableState =
        new SemanticsPropertyKey(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState());

    private SemanticsProperties() {
    }
}
