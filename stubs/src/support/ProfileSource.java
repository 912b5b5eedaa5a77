// Renamed library name: an R8-merged class (support.ProfileSource); its Compose members: sp(int) = Int.sp,
// rememberState = rememberSaveable(inputs, saver, init) with R8's argument list.
package support;

import androidx.compose.runtime.Composer;

public final class ProfileSource {
    private ProfileSource() {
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
}
