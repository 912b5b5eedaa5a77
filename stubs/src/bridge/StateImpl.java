// Stand-in machinery for the renamed Compose names: the one object behind every state name (H.MutableState, H.b0_2,
// H.S0_2, H.i0_2, runtime.MutableState, compose.MutableState, state.MutableState); hands on to a real snapshot State
// or MutableState.
package bridge;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateImpl implements H.MutableState, state.MutableState, H.i0_2, ComposeBridge.Real {
    public final androidx.compose.runtime.State state;

    public StateImpl(androidx.compose.runtime.State state) {
        this.state = state;
    }

    /** A state made by the runtime under its renamed name; one that already is one is returned as it is. */
    public static StateImpl of(Object state) {
        return state == null || state instanceof StateImpl ? (StateImpl) state : new StateImpl((androidx.compose.runtime.State) state);
    }

    @Override
    public Object real() {
        return state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateImpl && ((StateImpl) other).state.equals(state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
