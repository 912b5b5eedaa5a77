// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt (as util.NumberUtils, which it extends); and androidx.compose.ui.util.InlineClassHelperKt (packSize = packInts).
package helpers;

public final class NumberUtils extends util.NumberUtils {
    /** Compose member: IntOffset(x, y) packed (androidx.compose.ui.util.InlineClassHelperKt.packInts). */
    public static long packSize(int x, int y) {
        return androidx.compose.ui.util.InlineClassHelperKt.packInts(x, y);
    }
}
