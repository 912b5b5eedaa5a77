// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt (hands on to them); Compose members are added elsewhere.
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
}
