// Renamed library name: an R8-merged foundation.layout factory lambda of the window-insets paddings (see
// bridge.InsetsPadding).
package r;

public final class Z_2 extends bridge.InsetsPadding {
    public Z_2(int arity, int which) {
        super(arity, which);
    }
}
