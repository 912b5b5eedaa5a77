// Renamed library name: kotlin.text.StringsKt (hands on to it).
package Z1;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean c0(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static String n0(String value, int count) {
        return StringsKt.take(value, count);
    }

    public static CharSequence o0(CharSequence value) {
        return StringsKt.trim(value);
    }

    public static String j0(CharSequence value, IntRange range) {
        return StringsKt.substring(value, range);
    }
}
