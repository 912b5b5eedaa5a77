// Renamed library name: androidx.compose.ui.ComposedModifierKt (materialize).
package T;

public final class ModifierChain {
    private ModifierChain() {
    }

    public static bridge.ModifierImpl materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return bridge.Modifiers.materialize(composer, modifier);
    }
}
