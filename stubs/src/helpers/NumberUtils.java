// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt (hands on to them); and androidx.compose.ui.util.InlineClassHelperKt (packSize = packInts).
package helpers;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class NumberUtils {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** Compose member: IntOffset(x, y) packed (androidx.compose.ui.util.InlineClassHelperKt.packInts). */
    public static long packSize(int x, int y) {
        return androidx.compose.ui.util.InlineClassHelperKt.packInts(x, y);
    }
}
