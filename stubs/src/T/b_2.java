// Renamed library name: androidx.compose.ui.Alignment.Companion as R8 named it: o = Start, n = CenterVertically,
// d = TopStart (told apart by where the code passes them: Column's horizontal default, a Row's vertical alignment,
// Box's default).
package T;

public final class b_2 {
    public static final ui.Alignment o = ui.Alignment.start;
    public static final ui.Alignment n = ui.Alignment.centerVertically;
    public static final ui.Alignment d = ui.Alignment.topStart;

    private b_2() {
    }
}
