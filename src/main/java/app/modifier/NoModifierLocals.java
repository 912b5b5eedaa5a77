/*
 * Provider with no entries: accepts is always false, so getCurrent never calls resolve, which
 * throws.
 */
package app.modifier;

import app.util.AppHelpers;

public final class NoModifierLocals extends AppHelpers {
    public static final NoModifierLocals INSTANCE = new NoModifierLocals();

    @Override
    public final Object resolve(ModifierLocalKey key) {
        throw new IllegalStateException("");
    }

    @Override
    public final boolean accepts(ModifierLocalKey key) {
        return false;
    }
}
