// Renamed library name: kotlin.jvm.internal.Intrinsics (hands on to it); extends jvm.Intrinsics (the members under
// their own names), R1.Intrinsics extends it.
package R1;

import kotlin.jvm.internal.Intrinsics;

public class i_2 extends jvm.Intrinsics {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
