package app.ui;

public final class LabeledRow implements Q1.e_2 {
    public final P.a_2 icon;
    public final int flags;
    public final Q1.a_2 onClick;
    public final String summary;
    public final String title;
    public final int changed;

    /**
     * There are two ints here. i becomes changed and gets bit 0 forced on in g, while i2 (flags)
     * is forwarded unchanged as SectionCard's last argument.
     */
    public LabeledRow(String str, String str2, Q1.a_2 actionCallback, P.a_2 iconContent, int i, int i2) {
        this.title = str;
        this.summary = str2;
        this.onClick = actionCallback;
        this.icon = iconContent;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        ((Number) obj2).intValue();
        int changedInstance = H.d_2.T(this.changed | 1);
        VpnScreenKt.SectionCard(this.title, this.summary, this.onClick, this.icon, composer, changedInstance, this.flags);
        return D1.o_2.a;
    }
}
