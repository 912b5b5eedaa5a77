// Stand-in for Compose's internal LayoutNode: owner is the view that hosts it, nodes its modifier chain; parent and
// children link the layout tree.
package compose.internal;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    public final View owner;
    public final NodeChain nodes = new NodeChain(this);
    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();

    public LayoutNode() {
        this(null);
    }

    public LayoutNode(View owner) {
        this.owner = owner;
    }

    public LayoutNode getParent() {
        return parent;
    }
}
