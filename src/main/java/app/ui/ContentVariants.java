package app.ui;

import com.ixvidor.app.R;

import E.P1_2;

/**
 * Four fixed title slots chosen by variant. The shared static instances cover 0 to 3, and any
 * other value falls into the default branch.
 */
public final class ContentVariants implements Q1.e_2 {
    public final int variant;
    public static final ContentVariants variantOne = new ContentVariants(0);
    public static final ContentVariants variantTwo = new ContentVariants(1);
    public static final ContentVariants variantThree = new ContentVariants(2);
    public static final ContentVariants variantFour = new ContentVariants(3);

    public ContentVariants(int i) {
        this.variant = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // Skip the group when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    P1_2.b(Z1.f_2.L(R.string.screen_ui_settings_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return D1.o_2.a;
            case 1:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    P1_2.b(Z1.f_2.L(R.string.screen_delete_title, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.L();
                }
                return D1.o_2.a;
            // Variant 2 draws nothing. It only calls L when the skip condition holds, so it acts
            // as empty content.
            case 2:
                H.p_2 composer3 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                }
                return D1.o_2.a;
            default:
                H.p_2 composer4 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    // Unlike the other branches, this one passes a colour, a size of 28 and a
                    // weight. Its flag and mask arguments therefore differ from the others' 0 and
                    // 131070, and they must be kept in step if this call changes.
                    long j = VpnScreenKt.ColorTeal;
                    G0.k_2 fontWeight = G0.k_2.h;
                    P1_2.b("Premium", null, j, k0.c_2.S(28), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 200070, 0, 131026);
                } else {
                    composer4.L();
                }
                return D1.o_2.a;
        }
    }
}
