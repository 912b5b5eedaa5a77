package app.ui;

/**
 * A button whose content is PremiumContent built from navigator. variant picks the style, and any
 * value other than 0 takes the default case.
 */
public final class SettingsButtonContent implements Q1.e_2 {
    public final int variant;
    public final VpnUiState navigator;
    public final Q1.a_2 onClick;

    public SettingsButtonContent(Q1.a_2 actionCallback, VpnUiState vpnUiState, int i) {
        this.variant = i;
        this.onClick = actionCallback;
        this.navigator = vpnUiState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = D1.o_2.a;
        VpnUiState vpnUiState = this.navigator;
        switch (this.variant) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    r.J_2 buttonDefaults = E.t_2.a;
                    // Variant 0 is the only one with explicit colors, so its mask is 494, which is
                    // 510 minus 16.
                    E.g0_2.b(this.onClick, null, false, null, E.t_2.a(a0.K_2.d(4294959439L), VpnScreenKt.primaryTextColor, composer), null, null, null, null, P.f_2.b(-1613786121, new PremiumContent(vpnUiState, 6), composer), composer, 805306368, 494);
                } else {
                    composer.L();
                }
                return unit;
            default:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    E.g0_2.h(this.onClick, null, false, null, null, null, null, null, null, P.f_2.b(-1213355128, new PremiumContent(vpnUiState, 7), composer2), composer2, 805306368, 510);
                } else {
                    composer2.L();
                }
                return unit;
        }
    }
}
