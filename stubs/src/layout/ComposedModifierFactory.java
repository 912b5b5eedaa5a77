// Renamed library name: an R8-merged foundation.layout factory lambda of the window-insets paddings (see
// bridge.InsetsPadding).
package layout;

public final class ComposedModifierFactory extends bridge.InsetsPadding {
    public ComposedModifierFactory(int arity, int which) {
        super(arity, which);
    }
}
