// Renamed library name: kotlin.text.StringsKt (hands on to it).
package Z1;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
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

    /** split(value, delimiter, ignoreCase, limit) with one delimiter */
    public static List h0(CharSequence value, String delimiter, boolean ignoreCase, int limit) {
        return StringsKt.split(value, new String[]{delimiter}, ignoreCase, limit);
    }

    /** rangesDelimitedBy(value, delimiters, 0, ignoreCase, limit): the ranges between the delimiters (the library's own is private). */
    public static c_2 e0(CharSequence value, String[] delimiters, boolean ignoreCase, int limit) {
        String input = value.toString();
        List ranges = new ArrayList();
        int start = 0;
        int search = 0;
        int count = 0;
        while (true) {
            int found = -1;
            int length = 0;
            if (!(limit > 0 && ++count >= limit) && search <= input.length()) {
                if (!ignoreCase && delimiters.length == 1) {
                    found = StringsKt.indexOf(input, delimiters[0], search, false);
                    length = delimiters[0].length();
                } else {
                    for (int i = search; found < 0 && i <= input.length(); i++) {
                        for (String delimiter : delimiters) {
                            if (delimiter.regionMatches(ignoreCase, 0, input, i, delimiter.length())) {
                                found = i;
                                length = delimiter.length();
                                break;
                            }
                        }
                    }
                }
            }
            if (found < 0) {
                ranges.add(new IntRange(start, input.length() - 1));
                return new c_2(ranges);
            }
            ranges.add(RangesKt.until(start, found));
            start = found + length;
            search = start + (length == 0 ? 1 : 0);
        }
    }
}
