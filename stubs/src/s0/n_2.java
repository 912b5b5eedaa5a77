// Renamed library name: the type of ComposeUiNode.Constructor, Function0<ComposeUiNode> (s0.n_2); the object is a
// bridge.NodeFactory.
package s0;

@SuppressWarnings("rawtypes")
public interface n_2 extends kotlin.jvm.functions.Function0 {
}
