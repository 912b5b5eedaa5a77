// Renamed library name: androidx.compose.ui.Modifier.Node (extends it). R8's fields: d = node (itself unless it is a
// delegate), p_3 = isAttached (kept in step by the attach and detach callbacks), f = kindSet, g = aggregateKindSet,
// i = child; u0 is shouldAutoInvalidate; coordinator is the node's coordinator once one is known.
package T;

import androidx.compose.ui.Modifier;

public class n_2 extends Modifier.Node {
    public n_2 d = this;
    public boolean p_3;
    public int f;
    public int g;
    public n_2 i;
    public s0.b0_2 coordinator;

    public boolean u0() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return u0();
    }

    @Override
    public void onAttach() {
        p_3 = true;
    }

    @Override
    public void onDetach() {
        p_3 = false;
    }
}
