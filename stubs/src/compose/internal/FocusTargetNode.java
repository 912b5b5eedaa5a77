// Stand-in for Compose's FocusTargetNode (ui.focus; its focus state and invalidateFocus are internal there): its focus
// state, and invalidateFocus (which leaves it as it is here).
package compose.internal;

public class FocusTargetNode extends Modifier.Node {
    public FocusStateImpl focusState = FocusStateImpl.Inactive;

    public FocusStateImpl getFocusState() {
        return focusState;
    }

    public void invalidateFocus() {
    }
}
