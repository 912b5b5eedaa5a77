// Renamed library name: androidx.compose.ui.node.ComposeUiNode.Companion (constructor and the setters).
package node;

import bridge.NodeFactory;
import bridge.NodeSetter;

public final class UiNodeCompanion {
    public static final NodeFactory constructor = NodeFactory.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;

    private UiNodeCompanion() {
    }
}
