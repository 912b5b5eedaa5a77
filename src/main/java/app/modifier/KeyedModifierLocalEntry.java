/*
 * Provider for the single key held in entry, matched by identity as ModifierLocalKey requires.
 */
package app.modifier;

import app.util.AppHelpers;

import compose.internal.InlineClassHelperKt;
import compose.internal.ModifierLocalProvider;

public final class KeyedModifierLocalEntry extends AppHelpers {
    public ModifierLocalProvider entry;

    @Override
    public final boolean accepts(ModifierLocalKey key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object resolve(ModifierLocalKey key) {
        // Callers check accepts first, so a different key ends in IllegalStateException.
        if (key != this.entry.getKey()) {
            InlineClassHelperKt.throwIllegalStateException("Check failed.");
            throw null;
        }
        return this.entry.getValue();
    }
}
