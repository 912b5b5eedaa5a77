// The app helpers that R8 merged into one class: isBlankValue is app code; border hands on to BorderStroke.
package text;

public final class SharedKt {
    private SharedKt() {
    }

    /** Whether a form action must wait: its state holds a blank text, or true (a busy flag). */
    public static boolean isBlankValue(androidx.compose.runtime.State state) {
        Object value = state.getValue();
        return value instanceof Boolean ? (Boolean) value : value == null || kotlin.text.StringsKt.isBlank((CharSequence) value);
    }

    // Compose members

    public static androidx.compose.foundation.BorderStroke border(float width, long color) {
        return bridge.Foundation.border(width, color);
    }
}
