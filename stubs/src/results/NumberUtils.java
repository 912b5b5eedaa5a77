// Renamed library name: kotlin.ResultKt (hands on to it); and the Compose member of this R8-merged class: lockIcon,
// the cached Icons.Filled.Lock that the project builds itself.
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

    // Compose members

    public static vector.ImageVector lockIcon;
}
