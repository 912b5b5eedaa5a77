// Renamed library name: the type of ComposeUiNode.Constructor, Function0<ComposeUiNode> (node.LayoutNodeFactory); the object is a
// bridge.NodeFactory.
package node;

@SuppressWarnings("rawtypes")
public interface LayoutNodeFactory extends kotlin.jvm.functions.Function0 {
}
