// Stand-in machinery for the renamed Compose names: the one object behind the composition-local map names (H.m0_2,
// H.PersistentCompositionLocalMap, runtime.ComposerSlots, runtime.CompositionLocalMap); holds the real map, which
// the node setters receive.
package bridge;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalMapImpl implements H.m0_2, H.PersistentCompositionLocalMap, runtime.ComposerSlots,
        runtime.CompositionLocalMap, ComposeBridge.Real {
    public final CompositionLocalMap map;

    public LocalMapImpl(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public Object real() {
        return map;
    }
}
