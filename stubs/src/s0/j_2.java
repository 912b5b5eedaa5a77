// Renamed library name: androidx.compose.ui.node.ComposeUiNode (c = its Companion).
package s0;

public final class j_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;

    private j_2() {
    }
}
