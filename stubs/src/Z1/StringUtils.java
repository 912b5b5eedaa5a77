// Renamed library name: kotlin.text.StringsKt (hands on to it).
package Z1;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }
}
