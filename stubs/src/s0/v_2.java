// Renamed library name: androidx.compose.ui.node.LayoutAwareModifierNode (h0 = onPlaced, given the node's coordinator).
package s0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

public interface v_2 extends LayoutAwareModifierNode {
    void h0(b0_2 coordinates);

    @Override
    default void onPlaced(LayoutCoordinates coordinates) {
        h0(f_2.s((T.n_2) this));
    }
}
