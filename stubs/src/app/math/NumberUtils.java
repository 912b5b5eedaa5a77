// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt (as util.NumberUtils, which it extends); and androidx.compose.ui.geometry.RoundRectKt (isSimple).
package app.math;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NumberUtils extends util.NumberUtils {
    public static IntRange until(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    /** Compose member: androidx.compose.ui.geometry.RoundRectKt.isSimple (four equal corners, x equal to y). */
    public static boolean isSimple(app.shapes.RoundRectangle rect) {
        long radius = rect.topLeftRadius;
        return app.shapes.CornerValue.getX(radius) == app.shapes.CornerValue.getY(radius) && radius == rect.topRightRadius
            && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }
}
