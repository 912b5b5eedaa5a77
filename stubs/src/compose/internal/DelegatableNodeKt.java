// Stand-in for Compose's DelegatableNodeKt where it works on internal types: requireView of a layout node (its owner
// view), requireLayoutCoordinates (the node's coordinator), requireLayoutNode, and the node stack's pop and
// addLayoutNodeChildren.
package compose.internal;

import android.view.View;
import androidx.compose.runtime.collection.MutableVector;
import java.util.List;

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

    public static LayoutNode requireLayoutNode(Object node) {
        LayoutNode layoutNode = ((Modifier.Node) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The last node of the stack, removed; null for a missing or empty stack. */
    public static Modifier.Node pop(MutableVector stack) {
        return stack == null || stack.getSize() == 0 ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }

    /** Pushes the chain heads of the node's child layout nodes, last child first, so the first is popped first. */
    public static void addLayoutNodeChildren(MutableVector stack, Modifier.Node node) {
        List<LayoutNode> children = requireLayoutNode(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).nodes.head);
        }
    }
}
