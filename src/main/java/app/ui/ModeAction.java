package app.ui;

public final class ModeAction implements Q1.e_2 {
    public final int mode;
    public final int changed;
    public final Object target;

    /**
     * The argument order is changed, mode, then target. The type of target depends on mode: Q1.a_2
     * for 0, P.a_2 for 1, and VpnUiState for any other value.
     */
    public ModeAction(int i, int i2, Object obj) {
        this.mode = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                ((Number) obj2).intValue();
                int changedInstance = H.d_2.T(this.changed | 1);
                Z1.f_2.c((Q1.a_2) this.target, composer, changedInstance);
                return D1.o_2.a;
            case 1:
                H.p_2 composer2 = (H.p_2) obj;
                ((Number) obj2).getClass();
                int changedInstance2 = H.d_2.T(this.changed | 1);
                AppTheme.themeContent((P.a_2) this.target, composer2, changedInstance2);
                return D1.o_2.a;
            default:
                H.p_2 composer3 = (H.p_2) obj;
                ((Number) obj2).intValue();
                int changedInstance3 = H.d_2.T(this.changed | 1);
                VpnScreenKt.AccountSection((VpnUiState) this.target, composer3, changedInstance3);
                return D1.o_2.a;
        }
    }
}
