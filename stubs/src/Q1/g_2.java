// Renamed library name: kotlin.jvm.functions.Function4 (its invoke hands on to c(); a real Composer or layout scope
// argument reaches the project code as its renamed object, see bridge.ComposeBridge.in).
package Q1;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4 {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(bridge.ComposeBridge.in(p1), bridge.ComposeBridge.in(p2), bridge.ComposeBridge.in(p3), bridge.ComposeBridge.in(p4));
    }
}
