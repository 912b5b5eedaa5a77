// Stand-in for Compose's internal NodeChain: the first and last node of a layout node's modifier chain; an empty chain
// is its tail node alone.
package compose.internal;

public class NodeChain {
    public Modifier.Node head;
    public Modifier.Node tail;

    public NodeChain(LayoutNode layoutNode) {
        TailModifierNode tailNode = new TailModifierNode();
        tailNode.layoutNode = layoutNode;
        head = tail = tailNode;
    }
}
