// Stand-in machinery for the renamed Compose names: ComposedModifierKt's materialize and composed, shared by the
// renamed classes that name them.
package bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierImpl materialize(Composer composer, Modifier modifier) {
        return ModifierImpl.of(ComposedModifierKt.materializeModifier(composer, ModifierImpl.real(modifier)));
    }

    @SuppressWarnings("unchecked")
    public static ModifierImpl composed(Modifier modifier, Object factory) {
        return ModifierImpl.of(ComposedModifierKt.composed(ModifierImpl.real(modifier), InspectableValueKt.getNoInspectorInfo(), (Function3) factory));
    }
}
