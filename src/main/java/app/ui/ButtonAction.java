package app.ui;

import app.vpn.PremiumPlan;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Mode 0 holds a PremiumPlan with a Function0 callback, and mode 1 holds a String with a Function1. Both
 * are stored in shared fields and cast back in invoke, which only works because each constructor fixes
 * its own mode.
 */
public final class ButtonAction implements Function2 {
    public final int mode;
    public final kotlin.Function callback;
    public final boolean enabled;
    public final int flags;
    public final String title;
    public final Object value;

    public ButtonAction(PremiumPlan premiumPlan, boolean z, String str, Function0 actionCallback, int i) {
        this.mode = 0;
        this.value = premiumPlan;
        this.enabled = z;
        this.title = str;
        this.callback = actionCallback;
        this.flags = i;
    }

    public ButtonAction(String str, String str2, boolean z, Function1 function1, int i) {
        this.mode = 1;
        this.title = str;
        this.value = str2;
        this.enabled = z;
        this.callback = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.ServerEntry((PremiumPlan) this.value, this.enabled, this.title, (Function0) this.callback, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.SwitchRow(this.title, (String) this.value, this.enabled, (Function1) this.callback, composer2, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}
