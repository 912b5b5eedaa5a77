// Renamed library name: kotlin.jvm.functions.Function2 (with Object arguments, so SuspendLambda subclasses may implement it).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
