// Stand-in machinery for the renamed Compose names: the one object behind the node-factory names (s0.n_2,
// s0.LayoutNodeFactory, node.LayoutNodeFactory); hands on to ComposeUiNode.Constructor.
package bridge;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeFactory implements s0.n_2, s0.LayoutNodeFactory, node.LayoutNodeFactory, ComposeBridge.Real {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());

    public final Function0<?> factory;

    private NodeFactory(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object real() {
        return factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
