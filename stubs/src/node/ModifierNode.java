// Renamed library name: androidx.compose.ui.node.DelegatingNode as a node base (attachDelegate = delegate; onReset is
// Modifier.Node.onReset).
package node;

public class ModifierNode extends DelegatingNode {
    public ui.ModifierNode attachDelegate(ui.ModifierNode delegate) {
        delegate.node = this.node;
        delegate.child = firstDelegate;
        firstDelegate = delegate;
        return delegate;
    }

    public void onReset() {
    }
}
