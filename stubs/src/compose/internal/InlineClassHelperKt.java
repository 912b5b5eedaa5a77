// Stand-in for Compose's internal InlineClassHelperKt (androidx.compose.ui.internal): the check failure it throws.
package compose.internal;

public final class InlineClassHelperKt {
    private InlineClassHelperKt() {
    }

    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
