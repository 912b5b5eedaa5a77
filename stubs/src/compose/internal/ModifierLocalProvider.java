// Stand-in for Compose's ModifierLocalProvider, keyed by this project's keys: the modifier local it provides and the
// value.
package compose.internal;

import app.modifier.ModifierLocalKey;

public final class ModifierLocalProvider {
    private final ModifierLocalKey key;
    private final Object value;

    public ModifierLocalProvider(ModifierLocalKey key, Object value) {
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
