// Stand-in for Compose's FocusEventModifierNode.kt (its functions are internal there): getFocusState, the state an event
// node reports when several targets lie below it (Inactive here), and refreshFocusEventNodes, which sends a target's
// new state to its event nodes (none here).
package compose.internal;

import androidx.compose.ui.focus.FocusEventModifierNode;

public final class FocusEventModifierNodeKt {
    private FocusEventModifierNodeKt() {
    }

    public static FocusStateImpl getFocusState(FocusEventModifierNode node) {
        return FocusStateImpl.Inactive;
    }

    public static void refreshFocusEventNodes(FocusTargetNode target) {
    }
}
