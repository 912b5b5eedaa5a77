/*
 * Used as a semantics block, it sets the content description of the node it receives from the
 * captured text and kind, and returns Unit; it changes no other property.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLabel implements Function1 {
    /**
     * Only 0 is special; every other value selects the language-dependent description.
     */
    public final int kind;
    public final String text;

    public SemanticsLabel(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        // Kind 0 uses text as the label directly. Any other kind picks the English word only when
        // Intrinsics.areEqual(text, "en") is true, and the Russian one otherwise.
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiverArg;
                // A null receiver throws here before any description is set.
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, this.text);
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiverArg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Example: text "en" gives the English word, while "EN" or null gives the Russian
                // one, since the comparison is exact.
                SemanticsPropertiesKt.setContentDescription(semantics, Intrinsics.areEqual(this.text, "en") ? "Earth" : "Земной шар");
                return Unit.INSTANCE;
            }
        }
    }
}
