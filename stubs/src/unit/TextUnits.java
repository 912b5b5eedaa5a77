// Renamed library name: androidx.compose.ui.unit.TextUnitKt (sp(int) = Int.sp, a packed TextUnit).
package unit;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
