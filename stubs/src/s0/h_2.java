// Renamed library name: the type of the ComposeUiNode setters, Function2<ComposeUiNode, T, Unit> (s0.h_2); the
// object is a bridge.NodeSetter.
package s0;

@SuppressWarnings("rawtypes")
public interface h_2 extends kotlin.jvm.functions.Function2 {
}
