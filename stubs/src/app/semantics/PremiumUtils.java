// Renamed library name: the accessibility delegate's SemanticsNode.enabled() check (R8 moved it here): a node takes
// actions unless its config holds SemanticsProperties.Disabled.
package app.semantics;

import app.nodes.NodeSnapshot;
import app.nodes.PropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class PremiumUtils {
    public static final PropertyKey disabled = new PropertyKey(SemanticsProperties.INSTANCE.getDisabled());

    private PremiumUtils() {
    }

    public static boolean isActionable(NodeSnapshot node) {
        return !node.config.entries.containsKey(disabled);
    }
}
