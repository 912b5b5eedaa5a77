// An app helper: isBlankValue (whether a form action must wait on a state).
package app.ui;

public final class FormStates {
    private FormStates() {
    }

    /** Whether a form action must wait: its state holds a blank text, or true (a busy flag). */
    public static boolean isBlankValue(androidx.compose.runtime.State state) {
        Object value = state.getValue();
        return value instanceof Boolean ? (Boolean) value : value == null || kotlin.text.StringsKt.isBlank((CharSequence) value);
    }
}
