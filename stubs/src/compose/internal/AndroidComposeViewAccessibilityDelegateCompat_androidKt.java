// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat.android.kt (its members here are private there):
// enabled, the check that a node takes accessibility actions, unless its config holds SemanticsProperties.Disabled.
package compose.internal;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class AndroidComposeViewAccessibilityDelegateCompat_androidKt {
    private AndroidComposeViewAccessibilityDelegateCompat_androidKt() {
    }

    public static boolean enabled(SemanticsNode node) {
        return !node.config.props.containsKey(SemanticsProperties.INSTANCE.getDisabled());
    }
}
