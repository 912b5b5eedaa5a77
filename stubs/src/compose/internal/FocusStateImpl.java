// Stand-in for Compose's internal FocusStateImpl (ui.focus): a FocusState.
package compose.internal;

import androidx.compose.ui.focus.FocusState;

public enum FocusStateImpl implements FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    @Override
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean getHasFocus() {
        return this != Inactive;
    }

    @Override
    public boolean isCaptured() {
        return this == Captured;
    }
}
