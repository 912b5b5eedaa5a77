package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsLabel implements Function1 {
    public final int kind;
    public final String text;

    public SemanticsLabel(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 uses text as the label directly. Any other kind picks the English word only when
        // R1.i_2.a(text, "en") is true, and the Russian one otherwise.
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                R1.i_2.e(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, this.text);
                return D1.o_2.a;
            default:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                R1.i_2.e(semantics2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics2, R1.i_2.a(this.text, "en") ? "Earth" : "Земной шар");
                return D1.o_2.a;
        }
    }
}
