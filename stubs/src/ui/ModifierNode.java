// Renamed library name: androidx.compose.ui.Modifier.Node. Its chain fields are internal (mangled) in Compose, so this
// is a small class with the ones the node walks read; treeNode is the layout node that holds the node.
package ui;

import node.TreeNode;

public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateKindSet;
    public boolean attached;
    public TreeNode treeNode;
}
