// Renamed library name: kotlin.comparisons.ComparisonsKt (hands on to it); Compose members are added elsewhere.
package app.numbers;

import kotlin.comparisons.ComparisonsKt;

public final class ProfileSource {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
