// Renamed library name: kotlin.comparisons.ComparisonsKt (hands on to it); and androidx.compose.ui.util.InlineClassHelperKt (packFloats).
package app.numbers;

import kotlin.comparisons.ComparisonsKt;

public final class ProfileSource {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Compose member: androidx.compose.ui.util.InlineClassHelperKt.packFloats. */
    public static long packFloats(float first, float second) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(first, second);
    }
}
