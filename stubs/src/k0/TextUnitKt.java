// Renamed library name: androidx.compose.ui.unit.TextUnitKt (getSp(int) = Int.sp, a packed TextUnit).
package k0;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long getSp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
