// Renamed library name: androidx.compose.ui.node.NodeChain (internal in Compose): the first and last node of a layout
// node's modifier chain; an empty chain is its tail node alone.
package chain;

import node.TailNode;
import node.TreeNode;
import ui.ModifierNode;

public class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;

    public NodeChain(TreeNode layoutNode) {
        TailNode tailNode = new TailNode();
        tailNode.treeNode = layoutNode;
        head = tail = tailNode;
    }
}
