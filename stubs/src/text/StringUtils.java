// Renamed library name: kotlin.text.StringsKt (hands on to it).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /** contains(value, c, false) */
    public static boolean contains(CharSequence value, char c) {
        return StringsKt.contains(value, c, false);
    }

    /** substringAfterLast(value, delimiter, value) */
    public static String substringAfterLast(String value, char delimiter) {
        return StringsKt.substringAfterLast(value, delimiter, value);
    }

    /** substringBeforeLast(value, ':', value): the host of "host:port" (XrayFallbackProxy reads the port after the same ':'). */
    public static String stripPort(String value) {
        return StringsKt.substringBeforeLast(value, ':', value);
    }
}
