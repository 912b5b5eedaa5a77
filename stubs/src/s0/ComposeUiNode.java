// Renamed library name: androidx.compose.ui.node.ComposeUiNode.Companion (Constructor and the setters).
package s0;

import bridge.NodeFactory;
import bridge.NodeSetter;

public final class ComposeUiNode {
    public static final NodeFactory Constructor = NodeFactory.CONSTRUCTOR;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SetResolvedCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SetModifier = NodeSetter.MODIFIER;

    private ComposeUiNode() {
    }
}
