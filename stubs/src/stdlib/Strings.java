// Stand-in for kotlin.text's private rangesDelimitedBy: the ranges between the delimiters of a string, as the
// sequence that split builds its parts from.
package stdlib;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** rangesDelimitedBy(value, delimiters, 0, ignoreCase, limit) */
    public static Sequence<IntRange> rangesDelimitedBy(CharSequence value, String[] delimiters, boolean ignoreCase, int limit) {
        // Unlike kotlin.text, where the sequence finds each range lazily as it is iterated, this
        // stub finds all the ranges at once and then wraps the finished list.
        String input = value.toString();
        List<IntRange> ranges = new ArrayList<>();
        int start = 0;
        int search = 0;
        int count = 0;
        while (true) {
            int found = -1;
            int length = 0;
            // Kotlin's rangesDelimitedBy rejects a negative limit with an
            // IllegalArgumentException, but this stub has no such check, so a negative limit works
            // like 0, meaning no limit.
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
                return CollectionsKt.asSequence(ranges);
            }
            ranges.add(RangesKt.until(start, found));
            start = found + length;
            search = start + (length == 0 ? 1 : 0);
        }
    }
}
