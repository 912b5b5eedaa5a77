// Renamed library name: kotlin.jvm.functions.Function0 (its invoke hands on to a()).
package Q1;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
