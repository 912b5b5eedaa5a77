package app.ui;

/**
 * Re-invokes Z1.f_2.b with the captured visibility and confirm callback, with bit 0 of flags
 * forced on.
 */
public final class ConfirmAction implements Q1.e_2 {
    public final int flags;
    public final Q1.a_2 onConfirm;
    public final boolean visible;

    public ConfirmAction(boolean z, Q1.a_2 actionCallback, int i) {
        this.visible = z;
        this.onConfirm = actionCallback;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        ((Number) obj2).intValue();
        int changedInstance = H.d_2.T(this.flags | 1);
        Z1.f_2.b(this.visible, this.onConfirm, composer, changedInstance);
        return D1.o_2.a;
    }
}
