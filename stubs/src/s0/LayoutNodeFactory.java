// Renamed library name: the type of ComposeUiNode.Constructor, Function0<ComposeUiNode> (s0.LayoutNodeFactory); the object is a
// bridge.NodeFactory.
package s0;

@SuppressWarnings("rawtypes")
public interface LayoutNodeFactory extends kotlin.jvm.functions.Function0 {
}
