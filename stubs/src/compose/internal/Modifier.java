// Stand-in for Compose's Modifier.Node where this project's node walks use its internal members (node, parent,
// child, kindSet, aggregateKindSet, isAttached and coordinator are internal or have internal setters in Compose;
// layoutNode is the layout node that holds the node, which Compose reaches through the coordinator). Node extends the
// real Modifier.Node, so it can also sit in a real modifier chain; isAttached follows the real attach and detach
// callbacks.
package compose.internal;

public final class Modifier {
    private Modifier() {
    }

    public static class Node extends androidx.compose.ui.Modifier.Node {
        public Node node = this;
        public Node parent;
        public Node child;
        public int kindSet;
        public int aggregateKindSet;
        public boolean isAttached;
        public NodeCoordinator coordinator;
        public LayoutNode layoutNode;

        @Override
        public void onAttach() {
            isAttached = true;
        }

        @Override
        public void onDetach() {
            isAttached = false;
        }
    }
}
