// Renamed library name: kotlin.jvm.functions.Function4 (its invoke hands on to c()).
package Q1;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4 {
    Object c(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, p2, p3, p4);
    }
}
