// Stand-in for Compose's LayoutAwareModifierNode as this project's nodes implement it: onPlaced is given the node's
// coordinator (the internal NodeCoordinator stand-in); the real onPlaced hands on to it.
package compose.internal;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface LayoutAwareModifierNode extends androidx.compose.ui.node.LayoutAwareModifierNode {
    void onPlaced(NodeCoordinator coordinates);

    @Override
    default void onPlaced(LayoutCoordinates coordinates) {
        onPlaced(DelegatableNodeKt.requireLayoutCoordinates((Modifier.Node) this));
    }
}
