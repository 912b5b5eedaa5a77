// Renamed library name: kotlin.jvm.functions.Function0 (its invoke hands on to run()).
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
