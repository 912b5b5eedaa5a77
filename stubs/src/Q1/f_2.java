// Renamed library name: kotlin.jvm.functions.Function3 (its invoke hands on to f(); a real Composer or layout scope
// argument reaches the project code as its renamed object, see bridge.ComposeBridge.in).
package Q1;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(bridge.ComposeBridge.in(p1), bridge.ComposeBridge.in(p2), bridge.ComposeBridge.in(p3));
    }
}
