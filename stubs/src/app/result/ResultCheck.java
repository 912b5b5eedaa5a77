// Renamed library name: kotlin.Result.exceptionOrNull (a boxed result is its value or a kotlin.Result.Failure).
package app.result;

import kotlin.Result;

public final class ResultCheck {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
