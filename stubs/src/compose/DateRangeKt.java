// Stand-in for the private cache of material-icons-core's Icons.Filled.DateRange (DateRangeKt._dateRange): the app
// builds that icon itself the way the library's getter does and keeps it here.
package compose;

public final class DateRangeKt {
    public static androidx.compose.ui.graphics.vector.ImageVector _dateRange;

    private DateRangeKt() {
    }
}
