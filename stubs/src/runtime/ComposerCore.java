// Renamed library name: androidx.compose.runtime.Composer under its readable name (runtime.ComposerCore); a link of
// the composer chain (see compose.Composer) adding the readable member names.
package runtime;

public class ComposerCore extends compose.Composer {
    protected ComposerCore(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** end(isNode): closes a node when isNode is true, otherwise a replace group. */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final bridge.LocalMapImpl currentCompositionLocalMap() {
        return new bridge.LocalMapImpl(getCurrentCompositionLocalMap());
    }
}
