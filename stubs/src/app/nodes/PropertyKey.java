// Renamed library name: androidx.compose.ui.semantics.SemanticsPropertyKey; holds the real key and compares by it.
package app.nodes;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class PropertyKey implements bridge.ComposeBridge.Real {
    public final SemanticsPropertyKey key;

    public PropertyKey(SemanticsPropertyKey key) {
        this.key = key;
    }

    @Override
    public Object real() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PropertyKey && ((PropertyKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
