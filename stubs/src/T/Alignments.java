// Renamed library name: androidx.compose.ui.Alignment.Companion (Start, CenterVertically, Top).
package T;

public final class Alignments {
    public static final ui.Alignment Start = ui.Alignment.start;
    public static final ui.Alignment CenterVertically = ui.Alignment.centerVertically;
    public static final ui.Alignment Top = ui.Alignment.top;

    private Alignments() {
    }
}
