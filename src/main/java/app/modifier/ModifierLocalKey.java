package app.modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionBase;

/**
 * Keys compare by identity. Two keys built from the same default factory are distinct.
 */
public final class ModifierLocalKey {
    public final FunctionBase defaultFactory;

    public ModifierLocalKey(Function0 defaultFactory) {
        this.defaultFactory = (FunctionBase) defaultFactory;
    }
}
