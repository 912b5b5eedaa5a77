// Renamed library name: androidx.compose.foundation.text.TextLayoutResultProxy: a_3 = the layout result, b = the inner
// text field's coordinates, c = the decoration box's; b(position, coerce) = getOffsetForPosition (this stand-in keeps
// no visible bounds to coerce the position into).
package app.purchase;

public class p0 {
    public final B0.G_2 a_3;
    public q0.p_2 b;
    public q0.p_2 c;

    public p0(B0.G_2 value) {
        this.a_3 = value;
    }

    public int b(long position, boolean coerceInVisibleBounds) {
        return a_3.offsetAt(position);
    }
}
