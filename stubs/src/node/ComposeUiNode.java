// Renamed library name: androidx.compose.ui.node.ComposeUiNode (companion) and its Companion's constructor and setters.
package node;

import bridge.NodeFactory;
import bridge.NodeSetter;

public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final NodeFactory ConstructorFactory = NodeFactory.CONSTRUCTOR;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SetResolvedCompositionLocal = NodeSetter.LOCALS;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SetModifier = NodeSetter.MODIFIER;

    private ComposeUiNode() {
    }
}
