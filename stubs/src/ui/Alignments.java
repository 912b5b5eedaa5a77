// Renamed library name: androidx.compose.ui.Alignment.Companion (start, centerVertically, top).
package ui;

public final class Alignments {
    public static final Alignment start = Alignment.start;
    public static final Alignment centerVertically = Alignment.centerVertically;
    public static final Alignment top = Alignment.top;

    private Alignments() {
    }
}
