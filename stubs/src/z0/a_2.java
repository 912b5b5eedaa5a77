// Renamed library name: androidx.compose.ui.semantics.AccessibilityAction (label, action); real() makes the real one.
package z0;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;

public final class a_2 implements bridge.ComposeBridge.Real {
    public final String label;
    public final Function action;

    public a_2(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public Object real() {
        return new AccessibilityAction(label, action);
    }
}
