/*
 * Forwards a chosen value to a stored callback and then sets a stored MutableState to false, in
 * that order. Variant 0 accepts String values and every other variant accepts ProtocolMode values.
 */
package app.ui;

import app.vpn.ProtocolMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SelectionCallback implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    private final Object selectValue(String value) {
        // A null value throws here, before the callback runs, so the state keeps its old value.
        Intrinsics.checkNotNullParameter(value, "it");
        this.callback.invoke(value);
        // Runs after the callback, so if the callback throws, the state is not reset.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    private final Object selectProtocolMode(ProtocolMode protocolMode) {
        Intrinsics.checkNotNullParameter(protocolMode, "it");
        this.callback.invoke(protocolMode);
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public SelectionCallback(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast follows the variant, so a value of the other type throws ClassCastException
        // before either step runs.
        switch (this.variant) {
            case 0:
                return selectValue((String) value);
            default:
                return selectProtocolMode((ProtocolMode) value);
        }
    }
}
