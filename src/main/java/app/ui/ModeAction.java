/*
 * Runs one of three composables again with a captured target and a captured flag word. Mode 0
 * calls SignInScreen with a callback, mode 1 calls AppTheme.themeContent with a content lambda,
 * and any other mode calls AccountSection with a VpnUiState. invoke discards the incoming change
 * word and passes updateChangedFlags of the captured word with bit 0 set.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.refresh.SignInScreenKt;
import kotlin.Unit;

public final class ModeAction implements Function2 {
    /**
     * Fixed at construction; a target of the wrong type for its mode fails only when invoke casts
     * it, not in the constructor.
     */
    public final int mode;
    public final int changedFlags;
    public final Object target;

    /**
     * The argument order is changedFlags, mode, then target. The type of target depends on mode:
     * Function0 for 0, ComposableLambda for 1, and VpnUiState for any other value.
     */
    public ModeAction(int changedFlags, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SignInScreenKt.SignInScreen((Function0) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppTheme.themeContent((ComposableLambda) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VpnScreenKt.AccountSection((VpnUiState) this.target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
