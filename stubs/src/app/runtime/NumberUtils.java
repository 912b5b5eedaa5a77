// Renamed library name: kotlin.ResultKt.createFailure (hands on to it).
package app.runtime;

import kotlin.ResultKt;

public final class NumberUtils {
    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
