// Renamed library name: androidx.compose.ui.focus.FocusEventModifierNode (applyFocus = onFocusEvent).
package app.vpn.focus;

public interface FocusEventModifierNode {
    void applyFocus(AppState state);
}
