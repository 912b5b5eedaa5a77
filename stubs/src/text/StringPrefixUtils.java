// Renamed library name: kotlin.text.StringsKt.toIntOrNull (hands on to it).
package text;

import kotlin.text.StringsKt;

public final class StringPrefixUtils {
    /** toIntOrNull */
    public static Integer parseIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
