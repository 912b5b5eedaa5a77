package app.modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionBase;

/**
 * Keys compare by identity. Two keys built from the same callback are distinct.
 */
public final class ModifierLocalKey {
    public final FunctionBase key;

    public ModifierLocalKey(Function0 callback) {
        this.key = (FunctionBase) callback;
    }
}
