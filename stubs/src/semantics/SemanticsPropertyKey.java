// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertyKey; holds the real key.
package semantics;

public final class SemanticsPropertyKey implements bridge.ComposeBridge.Real {
    public final androidx.compose.ui.semantics.SemanticsPropertyKey key;

    public SemanticsPropertyKey(androidx.compose.ui.semantics.SemanticsPropertyKey key) {
        this.key = key;
    }

    @Override
    public Object real() {
        return key;
    }
}
