// Renamed library name: kotlin.ResultKt (hands on to it); Compose members are added elsewhere.
package results;

import kotlin.ResultKt;

public final class NumberUtils {
    /** createFailure */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
