// Renamed library name: androidx.compose.ui.node.ComposeUiNode.Companion (instance, constructor and the setters).
package node;

import bridge.NodeFactory;
import bridge.NodeSetter;

public final class ComposeUiNodeCompanion {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeFactory constructor = NodeFactory.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompoundKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;

    private ComposeUiNodeCompanion() {
    }
}
