// Renamed library name: androidx.compose.ui.node.DelegatableNode.
package node;

public interface NodeScope {
}
