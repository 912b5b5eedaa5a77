// Renamed library name: an R8-merged class of Compose helpers (icons.ProfileSource): sp(int) = Int.sp, and
// dateRangeIcon, the cached Icons.Filled.DateRange that the project builds itself.
package icons;

public final class ProfileSource {
    public static vector.ImageVector dateRangeIcon;

    private ProfileSource() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
