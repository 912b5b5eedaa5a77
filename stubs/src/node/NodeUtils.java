// Renamed library name: androidx.compose.ui.node.DelegatableNodeKt (requireLayoutNode, pop, addLayoutNodeChildren;
// internal in Compose).
package node;

import ui.ModifierNode;
import vector.ObjectVector;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static TreeNode requireTreeNode(Object node) {
        TreeNode treeNode = ((ModifierNode) node).node.treeNode;
        if (treeNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return treeNode;
    }

    /** The last node of the stack, removed; null for a missing or empty stack. */
    public static ModifierNode pop(ObjectVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** Pushes the chain heads of the node's child layout nodes, last child first, so the first is popped first. */
    public static void addChildren(ObjectVector stack, ModifierNode node) {
        java.util.List<TreeNode> children = requireTreeNode(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).chain.head);
        }
    }
}
