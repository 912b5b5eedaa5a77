// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertyReceiver; holds the real receiver and hands
// set on to it with the real key and value.
package semantics;

import bridge.ComposeBridge;

public final class SemanticsPropertyReceiver implements ComposeBridge.Real {
    public final androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver;

    public SemanticsPropertyReceiver(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public void set(SemanticsPropertyKey key, Object value) {
        receiver.set(key.key, ComposeBridge.real(value));
    }

    @Override
    public Object real() {
        return receiver;
    }
}
