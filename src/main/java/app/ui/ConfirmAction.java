package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.BackHandlerKt;
import kotlin.Unit;

/**
 * Re-invokes BackHandler with the captured visibility and confirm callback, with bit 0 of flags
 * forced on.
 */
public final class ConfirmAction implements Function2 {
    public final int flags;
    public final Function0 onConfirm;
    public final boolean visible;

    public ConfirmAction(boolean z, Function0 actionCallback, int i) {
        this.visible = z;
        this.onConfirm = actionCallback;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BackHandlerKt.BackHandler(this.visible, this.onConfirm, composer, changedInstance, 0);
        return Unit.INSTANCE;
    }
}
