package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.refresh.RefreshScreenKt;
import kotlin.Unit;

public final class ModeAction implements Function2 {
    public final int mode;
    public final int changed;
    public final Object target;

    /**
     * The argument order is changed, mode, then target. The type of target depends on mode: Function0
     * for 0, ComposableLambda for 1, and VpnUiState for any other value.
     */
    public ModeAction(int i, int i2, Object obj) {
        this.mode = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RefreshScreenKt.RefreshScreen((Function0) this.target, composer, changedInstance);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppTheme.themeContent((ComposableLambda) this.target, composer2, changedInstance2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedInstance3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VpnScreenKt.AccountSection((VpnUiState) this.target, composer3, changedInstance3);
                return Unit.INSTANCE;
        }
    }
}
