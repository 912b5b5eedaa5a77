// Stand-in for Compose's DelegatingNode (its delegate chain is internal there): delegate is the first delegate, the
// others follow through child; delegate(node) adds one in front.
package compose.internal;

public class DelegatingNode extends Modifier.Node {
    public Modifier.Node delegate;

    public <T extends Modifier.Node> T delegate(T delegatableNode) {
        delegatableNode.node = this.node;
        delegatableNode.child = delegate;
        delegate = delegatableNode;
        return delegatableNode;
    }
}
