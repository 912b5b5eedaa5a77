// Renamed library name: androidx.compose.ui.node.ComposeUiNode.Companion as R8 named it: b = Constructor,
// e = SetMeasurePolicy, d = SetResolvedCompositionLocals, f = SetCompositeKeyHash, c = SetModifier.
package s0;

import bridge.NodeFactory;
import bridge.NodeSetter;

public final class i_2 {
    public static final NodeFactory b = NodeFactory.CONSTRUCTOR;
    public static final NodeSetter e = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter d = NodeSetter.LOCALS;
    public static final NodeSetter f = NodeSetter.KEY_HASH;
    public static final NodeSetter c = NodeSetter.MODIFIER;

    private i_2() {
    }
}
