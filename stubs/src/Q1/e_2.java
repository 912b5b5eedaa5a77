// Renamed library name: kotlin.jvm.functions.Function2 (its invoke hands on to g(); a real Composer or layout scope
// argument reaches the project code as its renamed object, see bridge.ComposeBridge.in).
package Q1;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(bridge.ComposeBridge.in(p1), bridge.ComposeBridge.in(p2));
    }
}
