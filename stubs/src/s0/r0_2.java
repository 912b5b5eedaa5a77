// Renamed library name: androidx.compose.ui.node.TraversableNode (p = traverseKey).
package s0;

import androidx.compose.ui.node.TraversableNode;

public interface r0_2 extends TraversableNode {
    Object p();

    @Override
    default Object getTraverseKey() {
        return p();
    }
}
