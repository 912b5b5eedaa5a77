// Renamed library name: kotlin.ResultKt / kotlin.ranges.RangesKt / kotlin.io.FilesKt (hands on to them); Compose members below.
package T1;

import java.io.File;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public final class a_2 {
    public static Object t(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void Q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long k(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int o(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static String J(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    // Compose members of this R8-merged class: e = TextRange(start, end) (packed), F = TextFieldSelectionManager's
    // isSelectionHandleInVisibleBound (this stand-in knows no handle positions: a handle can be in view only while the
    // field's layout has its coordinates).

    public static long e(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    public static Boolean F(B.Z_2 manager, boolean isStartHandle) {
        app.purchase.p0 layoutResult = manager.state.d();
        return layoutResult != null && layoutResult.b != null;
    }
}
