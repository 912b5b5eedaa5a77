// Renamed library name: androidx.compose.ui.node.LayoutNode (internal in Compose): its node chain, parent and children.
package node;

import chain.NodeChain;
import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    public NodeChain chain = new NodeChain(this);
    public TreeNode parent;
    public final List<TreeNode> children = new ArrayList<>();

    public TreeNode parentNode() {
        return parent;
    }
}
