package app.ui;

import app.auth.InstalledAppInfo;

public final class TextToggleAction implements Q1.e_2 {
    public final int mode;
    public final boolean enabled;
    public final int flags;
    public final Q1.a_2 onClick;
    public final Object value;

    /**
     * The last argument is mode and the fourth is flags. Mode 0 needs value to be a String for
     * StatusDot; any other mode needs an InstalledAppInfo for RadioOption, and a wrong type fails
     * the cast in g.
     */
    public TextToggleAction(Object obj, boolean z, Q1.a_2 actionCallback, int i, int i2) {
        this.mode = i2;
        this.value = obj;
        this.enabled = z;
        this.onClick = actionCallback;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                ((Number) obj2).intValue();
                int changedInstance = H.d_2.T(this.flags | 1);
                VpnScreenKt.StatusDot((String) this.value, this.enabled, this.onClick, composer, changedInstance);
                return D1.o_2.a;
            default:
                H.p_2 composer2 = (H.p_2) obj;
                ((Number) obj2).intValue();
                int changedInstance2 = H.d_2.T(this.flags | 1);
                VpnScreenKt.RadioOption((InstalledAppInfo) this.value, this.enabled, this.onClick, composer2, changedInstance2);
                return D1.o_2.a;
        }
    }
}
