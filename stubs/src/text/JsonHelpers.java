// Renamed library name: androidx.compose.ui.internal.InlineClassHelperKt (hands on to it): check and precondition failures.
package text;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class JsonHelpers {
    private JsonHelpers() {
    }

    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static void failPrecondition(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
