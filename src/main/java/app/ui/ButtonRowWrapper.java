/*
 * Captures a title, a click callback and flags. When invoked with a Composer, it re-runs
 * ActionButton for variant 0 or ActionLink for any other variant, with the same two values in the
 * same order. The changed argument is converted but ignored; the stored flags with the low bit set
 * are passed instead.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ButtonRowWrapper implements Function2 {
    public final int variant;
    public final String title;
    public final Function0 onClick;
    public final int changedFlags;

    private final Object showActionButton(Composer composer, int changed) {
        // OR-ing 1 sets the lowest changed bit before the runtime adjusts the flags;
        // showActionLink takes the same step.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.ActionButton(this.title, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showActionLink(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.ActionLink(this.title, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * The variant is taken as given and not checked, so any value other than 0 selects the link
     * form.
     */
    public ButtonRowWrapper(String title, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is tested, so every other variant value, negative ones included, shows
        // ActionLink.
        switch (this.variant) {
            case 0:
                return showActionButton((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                return showActionLink((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
