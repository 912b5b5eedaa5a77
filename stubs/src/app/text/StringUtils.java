// Renamed library name: kotlin.text.StringsKt (hands on to it).
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }

    /** take(value, count) */
    public static String truncate(String value, int count) {
        return StringsKt.take(value, count);
    }
}
