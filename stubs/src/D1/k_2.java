// Renamed library name: kotlin.Result, boxed (a result value or a kotlin.Result.Failure).
package D1;

import kotlin.Result;

public final class k_2 {
    public final Object d;

    public k_2(Object value) {
        this.d = value;
    }

    /** The failure's exception, or null for a success. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
