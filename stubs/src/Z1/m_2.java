// Renamed library name: kotlin.text.StringsKt (hands on to it; ignoreCase is false).
package Z1;

import kotlin.text.StringsKt;

public final class m_2 {
    /** replace(value, oldValue, newValue, false) */
    public static String S(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    /** startsWith(value, prefix, false) */
    public static boolean T(String value, String prefix) {
        return StringsKt.startsWith(value, prefix, false);
    }
}
