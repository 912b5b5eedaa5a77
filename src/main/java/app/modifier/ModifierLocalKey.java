package app.modifier;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionBase;

/**
 * Keys compare by identity. Two keys built from the same callback are distinct.
 */
public final class ModifierLocalKey {
    public final FunctionBase key;

    public ModifierLocalKey(ActionCallback callback) {
        this.key = (FunctionBase) callback;
    }
}
