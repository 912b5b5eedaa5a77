// Renamed library name: androidx.compose.ui.state.ToggleableState; On and Off hold the real values.
package state;

public final class ToggleableState implements bridge.ComposeBridge.Real {
    public static final ToggleableState On = new ToggleableState(androidx.compose.ui.state.ToggleableState.On);
    public static final ToggleableState Off = new ToggleableState(androidx.compose.ui.state.ToggleableState.Off);
    public final androidx.compose.ui.state.ToggleableState value;

    private ToggleableState(androidx.compose.ui.state.ToggleableState value) {
        this.value = value;
    }

    @Override
    public Object real() {
        return value;
    }
}
