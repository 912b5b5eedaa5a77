// Renamed library name: androidx.compose.ui.Alignment (ui.Alignment: start, centerVertically, top); also the one object
// behind every alignment name (T.VerticalAlignment, T.f_2, ui.Vertical, ui.VerticalAlignment), holding the real
// alignment.
package ui;

import static androidx.compose.ui.Alignment.Companion;

public class Alignment implements T.VerticalAlignment, T.f_2, Vertical, VerticalAlignment, bridge.ComposeBridge.Real {
    public static final Alignment start = new Alignment(Companion.getStart());
    public static final Alignment centerVertically = new Alignment(Companion.getCenterVertically());
    public static final Alignment top = new Alignment(Companion.getTop());
    public static final Alignment topStart = new Alignment(Companion.getTopStart());

    public final Object alignment;

    public Alignment(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object real() {
        return alignment;
    }
}
