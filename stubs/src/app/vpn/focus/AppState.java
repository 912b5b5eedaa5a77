// Renamed library name: androidx.compose.ui.focus.FocusState.
package app.vpn.focus;

public interface AppState {
    boolean isFocused();
}
