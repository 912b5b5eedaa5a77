// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertyKey; holds the real key (a = setValue on a
// receiver, the delegated-property setter).
package z0;

import bridge.ComposeBridge;

public final class s_2 implements ComposeBridge.Real {
    public final androidx.compose.ui.semantics.SemanticsPropertyKey key;

    public s_2(androidx.compose.ui.semantics.SemanticsPropertyKey key) {
        this.key = key;
    }

    public void a(i_2 receiver, Object value) {
        receiver.receiver.set(key, ComposeBridge.real(value));
    }

    @Override
    public Object real() {
        return key;
    }
}
