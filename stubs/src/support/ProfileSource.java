// Renamed library name: kotlin.io.CloseableKt (hands on to it); and the Compose members of this R8-merged class:
// sp(int) = Int.sp, rememberState = rememberSaveable(inputs, saver, init) with R8's argument list;
// constrain = Constraints.offset.
package support;

import androidx.compose.runtime.Composer;
import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class ProfileSource {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // Compose members

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** rememberSaveable(*inputs, saver, init); only the default saver occurs (bit 1 of defaults). */
    @SuppressWarnings("unchecked")
    public static Object rememberState(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        return bridge.Foundation.rememberSaveable(inputs, (kotlin.jvm.functions.Function0<Object>) init, composer, 0);
    }

    /** ConstraintsKt.offset(constraints, horizontal, vertical) in R8's argument order. */
    public static long constrain(int horizontal, int vertical, long constraints) {
        return bridge.Internals.offsetConstraints(constraints, horizontal, vertical);
    }
}
