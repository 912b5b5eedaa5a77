// Renamed library name: androidx.compose.ui.node.LayoutAwareModifierNode (h0 = onPlaced, given the coordinator).
package s0;

public interface v_2 {
    void h0(b0_2 coordinates);
}
