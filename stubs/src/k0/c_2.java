// Renamed library name: kotlin.comparisons/collections/io helpers (hands on to them); S is Compose's Int.sp, T its KeyEvent.type.
package k0;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;

public final class c_2 {
    /** listOf(element) */
    public static List a0(Object element) {
        return Collections.singletonList(element);
    }

    /** Compose's key event type of an android KeyEvent: 2 key down, 1 key up, 0 unknown. */
    public static int T(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static void C(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static int D(long first, long second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** Finishes a list built with F1.c_2: the result is read-only. */
    public static List z(List builder) {
        return Collections.unmodifiableList(builder);
    }

    // Compose: Int.sp (a packed TextUnit).
    public static long S(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
