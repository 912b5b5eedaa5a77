package app.ui;

import E.P1_2;

public final class FavoriteStarIcon implements Q1.f_2 {
    public final boolean favorite;

    public FavoriteStarIcon(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        r.P_2 TextButton = (r.P_2) obj;
        H.p_2 composer = (H.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        R1.i_2.e(TextButton, "$this$TextButton");
        // Shows a filled star in the favorite color when favorite, or an outlined star in the
        // muted color otherwise, both at size 22.
        if ((intValue & 17) != 16 || !composer.x()) {
            boolean z = this.favorite;
            P1_2.b(z ? "★" : "☆", null, z ? VpnScreenKt.FavoriteColor : VpnScreenKt.MutedTextColor, k0.c_2.S(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        } else {
            composer.L();
        }
        return D1.o_2.a;
    }
}
