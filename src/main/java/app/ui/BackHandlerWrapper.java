/*
 * Adapts a BackHandler call to the two-argument composable form, so the composer can re-run it
 * from the values captured at construction. The changed value it is handed is ignored, and the
 * stored flags go through updateChangedFlags instead.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.BackHandlerKt;
import kotlin.Unit;

/**
 * Re-invokes BackHandler with the captured enabled flag and back callback, with bit 0 of flags
 * forced on.
 */
public final class BackHandlerWrapper implements Function2 {
    public final int flags;
    public final Function0 onBack;
    public final boolean enabled;

    public BackHandlerWrapper(boolean enabled, Function0 onBack, int flags) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // A final 0 marks no parameter as defaulted, so both captured arguments are used.
        BackHandlerKt.BackHandler(this.enabled, this.onBack, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
