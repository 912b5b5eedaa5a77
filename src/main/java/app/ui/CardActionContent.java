package app.ui;

/**
 * Draws one dialog button. variant picks the style, title is the text and onClick the action.
 */
public final class CardActionContent implements Q1.e_2 {
    public final int variant;
    public final String title;
    public final Q1.a_2 onClick;

    public CardActionContent(Q1.a_2 actionCallback, String str, int i) {
        this.variant = i;
        this.onClick = actionCallback;
        this.title = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = D1.o_2.a;
        String str = this.title;
        switch (this.variant) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // When (flags & 3) == 2 and composer.x() is true, drawing is skipped and only L()
                // is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    E.g0_2.h(this.onClick, null, false, null, null, null, null, null, null, P.f_2.b(-950714615, new DialogButtons(str, 4), composer), composer, 805306368, 510);
                } else {
                    composer.L();
                }
                return unit;
            case 1:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    E.g0_2.h(this.onClick, null, false, null, null, null, null, null, null, P.f_2.b(-824120359, new DialogButtons(str, 9), composer2), composer2, 805306368, 510);
                } else {
                    composer2.L();
                }
                return unit;
            // Any variant other than 0 or 1 lands here. This is the only case that passes explicit
            // colors, so its mask is 494, which is 510 minus 16 for that colors argument.
            default:
                H.p_2 composer3 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    r.J_2 buttonDefaults = E.t_2.a;
                    E.g0_2.b(this.onClick, null, false, null, E.t_2.a(VpnScreenKt.dialogButtonColor, VpnScreenKt.dialogButtonTextColor, composer3), null, null, null, null, P.f_2.b(-1446190842, new DialogButtons(str, 10), composer3), composer3, 805306368, 494);
                } else {
                    composer3.L();
                }
                return unit;
        }
    }
}
