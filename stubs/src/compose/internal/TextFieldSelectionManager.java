// Stand-in for Compose's TextFieldSelectionManager (foundation.text.selection; its members are internal there): the
// field's state.
package compose.internal;

public class TextFieldSelectionManager {
    public LegacyTextFieldState state;
}
