// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertyReceiver (z0.i_2, the $this$semantics of a
// semantics block); holds the real receiver.
package z0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class i_2 implements bridge.ComposeBridge.Real {
    public final SemanticsPropertyReceiver receiver;

    public i_2(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object real() {
        return receiver;
    }

    /** set(key, value) with the real key and value. */
    public void c(s_2 key, Object value) {
        receiver.set(key.key, bridge.ComposeBridge.real(value));
    }
}
