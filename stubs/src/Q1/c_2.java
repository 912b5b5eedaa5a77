// Renamed library name: kotlin.jvm.functions.Function1 (its invoke hands on to h(); a real Compose receiver
// argument reaches the project code as its renamed object, see bridge.ComposeBridge.in).
package Q1;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(bridge.ComposeBridge.in(p1));
    }
}
