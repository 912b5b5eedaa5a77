// Renamed library name: androidx.compose.ui.ComposedModifierKt (materialize).
package ui;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static bridge.ModifierImpl materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return bridge.Modifiers.materialize(composer, modifier);
    }
}
