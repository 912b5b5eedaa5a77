// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt (hands on to them).
package numbers;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class NumberUtils {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
