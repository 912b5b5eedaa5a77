// Renamed library name: an R8-merged class (a.a_2); its Compose members: d(x, y) = Offset(x, y) (packed as long),
// H() = Icons.Filled.Settings.
package a;

public final class a_2 {
    private a_2() {
    }

    // Compose members

    public static long d(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector H() {
        return androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
