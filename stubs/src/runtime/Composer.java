// Renamed library name: androidx.compose.runtime.Composer under its readable name (runtime.Composer); a link of the
// composer chain (see compose.Composer).
package runtime;

public class Composer extends ComposerCore {
    protected Composer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** rememberedValue() */
    public final Object nextSlot() {
        return rememberedValue();
    }

    /** updateRememberedValue(value) */
    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }
}
