// Renamed library name: the type of the ComposeUiNode setters, Function2<ComposeUiNode, T, Unit> (node.NodeSetter); the
// object is a bridge.NodeSetter.
package node;

@SuppressWarnings("rawtypes")
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
