// Renamed library name: androidx.compose.runtime.MutableFloatState; holds the real state.
package app.state;

import androidx.compose.runtime.MutableFloatState;

public final class FloatState implements bridge.ComposeBridge.Real {
    public final MutableFloatState state;

    public FloatState(MutableFloatState state) {
        this.state = state;
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Object real() {
        return state;
    }
}
