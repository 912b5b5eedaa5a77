// Renamed library name: androidx.compose.ui.node.DelegatableNodeKt as R8 named it: v = requireView (the layout node's
// owner view), s = requireLayoutCoordinates (the node's coordinator), f pops the next node, b pushes a node's children.
package s0;

import android.view.View;

public final class f_2 {
    private f_2() {
    }

    public static View v(l_2 layoutNode) {
        if (layoutNode.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return layoutNode.owner;
    }

    public static b0_2 s(T.n_2 node) {
        return node.coordinator != null ? node.coordinator : new b0_2(node);
    }

    public static T.n_2 f(J.d_2 stack) {
        return stack == null || !stack.l() ? null : (T.n_2) stack.n(stack.f - 1);
    }

    public static void b(J.d_2 stack, T.n_2 node) {
        for (T.n_2 child = node.i; child != null; child = child.i) {
            stack.b(child);
        }
    }
}
