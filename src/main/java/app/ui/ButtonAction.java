package app.ui;

import app.vpn.PremiumPlan;

/**
 * Mode 0 holds a PremiumPlan with a Q1.a_2 callback, and mode 1 holds a String with a Q1.c_2. Both
 * are stored in shared fields and cast back in g, which only works because each constructor fixes
 * its own mode.
 */
public final class ButtonAction implements Q1.e_2 {
    public final int mode;
    public final kotlin.Function callback;
    public final boolean enabled;
    public final int flags;
    public final String title;
    public final Object value;

    public ButtonAction(PremiumPlan premiumPlan, boolean z, String str, Q1.a_2 actionCallback, int i) {
        this.mode = 0;
        this.value = premiumPlan;
        this.enabled = z;
        this.title = str;
        this.callback = actionCallback;
        this.flags = i;
    }

    public ButtonAction(String str, String str2, boolean z, Q1.c_2 function1, int i) {
        this.mode = 1;
        this.title = str;
        this.value = str2;
        this.enabled = z;
        this.callback = function1;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                ((Number) obj2).intValue();
                int changedInstance = H.d_2.T(this.flags | 1);
                VpnScreenKt.ServerEntry((PremiumPlan) this.value, this.enabled, this.title, (Q1.a_2) this.callback, composer, changedInstance);
                return D1.o_2.a;
            default:
                H.p_2 composer2 = (H.p_2) obj;
                ((Number) obj2).intValue();
                int changedInstance2 = H.d_2.T(this.flags | 1);
                VpnScreenKt.SwitchRow(this.title, (String) this.value, this.enabled, (Q1.c_2) this.callback, composer2, changedInstance2);
                return D1.o_2.a;
        }
    }
}
