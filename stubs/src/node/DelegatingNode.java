// Renamed library name: androidx.compose.ui.node.DelegatingNode (firstDelegate is internal in Compose); delegates are
// linked through child.
package node;

import ui.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode firstDelegate;
}
