/*
 * Captures a title, a subtitle and a click callback, and replays ServerRow for variant 0 or
 * ActionRow for any other variant when invoked with a Composer. Both composables take the same
 * three values in the same order, so only the variant decides which row appears. The caller's
 * changed value is ignored in favour of the stored flags with the low bit set.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TitledRowWrapper implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changedFlags;

    private final Object showServerRow(Composer composer, int changed) {
        // The same bit-0 step taken by every wrapper in this package, repeated in showActionRow.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.ServerRow(this.title, this.subtitle, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }

    private final Object showActionRow(Composer composer, int changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VpnScreenKt.ActionRow(this.title, this.subtitle, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * The variant comes last and is not checked; any value other than 0 selects ActionRow.
     */
    public TitledRowWrapper(String title, String subtitle, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                return showServerRow((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                return showActionRow((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}
