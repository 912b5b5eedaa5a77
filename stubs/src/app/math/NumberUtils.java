// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt (hands on to them); Compose members are added elsewhere.
package app.math;

import kotlin.ResultKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NumberUtils {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static IntRange until(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
