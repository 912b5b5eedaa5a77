// Stand-in for Compose's DelegatableNodeKt where it works on internal types: requireView of a layout node (its owner
// view) and requireLayoutCoordinates (the node's coordinator).
package compose.internal;

import android.view.View;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    public static View requireView(LayoutNode layoutNode) {
        if (layoutNode.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return layoutNode.owner;
    }

    public static NodeCoordinator requireLayoutCoordinates(Modifier.Node node) {
        return node.coordinator != null ? node.coordinator : new NodeCoordinator(node);
    }
}
