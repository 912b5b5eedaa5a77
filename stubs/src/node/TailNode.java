// Renamed library name: androidx.compose.ui.node.TailModifierNode (internal in Compose), the last node of a chain.
package node;

import ui.ModifierNode;

public class TailNode extends ModifierNode {
}
