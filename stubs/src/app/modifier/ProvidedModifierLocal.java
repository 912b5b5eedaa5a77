// Renamed library name: androidx.compose.ui.modifier.ProvidableModifierLocal's provided entry (key and value).
package app.modifier;

public final class ProvidedModifierLocal {
    private final ModifierLocalKey key;
    private final Object value;

    public ProvidedModifierLocal(ModifierLocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    public ModifierLocalKey getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
