// Renamed library name: androidx.compose.ui.Modifier.Node (extends it): p_3 is isAttached, kept in step by the attach
// and detach callbacks; u0 is shouldAutoInvalidate; coordinator is the node's coordinator once one is known.
package T;

import androidx.compose.ui.Modifier;

public abstract class n_2 extends Modifier.Node {
    public boolean p_3;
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
