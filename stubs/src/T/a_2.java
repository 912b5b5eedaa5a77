// Renamed library name: androidx.compose.ui.ComposedModifierKt as R8 named it: d = materialize(composer, modifier),
// b = composed(modifier, factory).
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bridge.ModifierImpl;

public final class a_2 {
    private a_2() {
    }

    public static ModifierImpl d(Composer composer, Modifier modifier) {
        return bridge.Modifiers.materialize(composer, modifier);
    }

    public static ModifierImpl b(Modifier modifier, Object factory) {
        return bridge.Modifiers.composed(modifier, factory);
    }
}
