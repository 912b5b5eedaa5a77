// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt / kotlin.io.FilesKt (hands on to them).
package T1;

import java.io.File;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public final class a_2 {
    public static Object t(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long k(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int o(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static String J(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
