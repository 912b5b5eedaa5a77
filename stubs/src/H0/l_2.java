// Renamed library name: androidx.compose.ui.text.input.ImeAction (boxed); real() boxes the real ImeAction.
package H0;

public final class l_2 implements bridge.ComposeBridge.Real {
    public final int value;

    public l_2(int value) {
        this.value = value;
    }

    @Override
    public Object real() {
        return bridge.Internals.imeAction(value);
    }
}
