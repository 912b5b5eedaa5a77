// Renamed library name: kotlin.text.StringsKt (hands on to it).
package text;

import kotlin.text.StringsKt;

public final class Strings {
    public static String take(String value, int count) {
        return StringsKt.take(value, count);
    }
}
