// Renamed library name: the type of the ComposeUiNode setters, Function2<ComposeUiNode, T, Unit> (s0.NodeSetter); the
// object is a bridge.NodeSetter.
package s0;

@SuppressWarnings("rawtypes")
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
