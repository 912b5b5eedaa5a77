/*
 * Wraps one of two composable calls as a two-argument function, so the caller can run it again
 * with a new Composer. Mode 0 redraws PlanOption and mode 1 redraws SwitchRow, each with the
 * values captured at construction. invoke discards the incoming change word and builds a fresh one
 * from the captured flags.
 */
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
    public final boolean selected;
    public final int flags;
    public final String title;
    public final Object value;

    public ButtonAction(PremiumPlan plan, boolean selected, String price, Function0 onSelect, int flags) {
        this.mode = 0;
        this.value = plan;
        this.selected = selected;
        // In mode 0 the title field carries the price string, which reaches PlanOption as its
        // third argument.
        this.title = price;
        this.callback = onSelect;
        this.flags = flags;
    }

    public ButtonAction(String title, String subtitle, boolean checked, Function1 onCheckedChange, int flags) {
        this.mode = 1;
        this.title = title;
        // In mode 1 value carries the subtitle, so after the String cast in invoke it becomes
        // SwitchRow's second argument.
        this.value = subtitle;
        this.selected = checked;
        this.callback = onCheckedChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The change word comes from the captured flags alone; changedArg plays no part in
                // it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.PlanOption((PremiumPlan) this.value, this.selected, this.title, (Function0) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, though the constructors only ever set 0 or 1.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VpnScreenKt.SwitchRow(this.title, (String) this.value, this.selected, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
