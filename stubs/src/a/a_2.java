// Renamed library name: kotlin.io.TextStreamsKt (hands on to it); and the Compose members of this R8-merged class:
// d(x, y) = Offset(x, y) (packed as long), H() = Icons.Filled.Settings, X = LayoutCoordinates.visibleBounds().
package a;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public final class a_2 {
    /** readText */
    public static String S(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    // Compose members

    public static long d(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector H() {
        return androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Compose member: LayoutCoordinates.visibleBounds(). */
    public static Z.d_2 X(q0.p_2 coordinates) {
        return coordinates.visibleBounds();
    }
}
