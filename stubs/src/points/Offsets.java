// Renamed library name: androidx.compose.ui.geometry.OffsetKt (of(x, y) = Offset(x, y), packed as long).
package points;

public final class Offsets {
    private Offsets() {
    }

    public static long of(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
