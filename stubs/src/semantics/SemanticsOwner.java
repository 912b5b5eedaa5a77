// Renamed library name: androidx.compose.ui.semantics.SemanticsOwner; holds the real owner (rootNode = the unmerged
// root semantics node).
package semantics;

import androidx.compose.ui.semantics.SemanticsNode;

public final class SemanticsOwner implements bridge.ComposeBridge.Real {
    public final androidx.compose.ui.semantics.SemanticsOwner owner;

    public SemanticsOwner(androidx.compose.ui.semantics.SemanticsOwner owner) {
        this.owner = owner;
    }

    public SemanticsNode rootNode() {
        return owner.getUnmergedRootSemanticsNode();
    }

    @Override
    public Object real() {
        return owner;
    }
}
