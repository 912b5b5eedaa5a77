/*
 * Holds the arguments for one of two composables and runs it again from a Composer. Mode 0, set by
 * the first constructor, draws ConnectionBanner for a diagnostic report and a language string;
 * mode 1, set by the second, draws LabelValueRow with a label and a value. The content field holds
 * the report or the value, depending on the mode.
 */
package app.ui;

import app.vpn.VpnDiagnosticReport;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenAction implements Function2 {
    public final int mode;
    public final int flags;
    public final String label;
    public final Object content;

    public ScreenAction(VpnDiagnosticReport report, String language, int flags) {
        this.mode = 0;
        this.content = report;
        // In mode 0 label carries the language, which ConnectionBanner receives as its second
        // argument.
        this.label = language;
        this.flags = flags;
    }

    /**
     * The argument order is label, flags, then value, unlike the first constructor, where flags
     * comes last.
     */
    public ScreenAction(String label, int flags, String value) {
        this.mode = 1;
        this.label = label;
        this.content = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 of flags is forced on before passing it along. The incoming changedArg is read,
                // but its value is not used.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.ConnectionBanner((VpnDiagnosticReport) this.content, this.label, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.LabelValueRow(this.label, (String) this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
