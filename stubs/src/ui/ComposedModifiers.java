// Renamed library name: androidx.compose.ui.ComposedModifierKt (materialize, composed).
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static bridge.ModifierImpl materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return bridge.Modifiers.materialize(composer, modifier);
    }

    public static bridge.ModifierImpl composed(androidx.compose.ui.Modifier modifier, Object factory) {
        return bridge.Modifiers.composed(modifier, factory);
    }
}
