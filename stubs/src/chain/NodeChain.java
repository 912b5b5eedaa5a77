// Renamed library name: androidx.compose.ui.node.NodeChain (internal in Compose): the first and last node of a layout
// node's modifier chain.
package chain;

import ui.ModifierNode;

public class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;
}
