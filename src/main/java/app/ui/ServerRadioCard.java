package app.ui;

import E.P1_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;

/**
 * Card content is a column with the title and subtitle, then an optional star button, then a
 * filled or empty radio mark for selected.
 */
public final class ServerRadioCard implements Function3 {
    public final boolean enabled;
    public final boolean isFavorite;
    public final Function0 onClick;
    public final boolean selected;
    public final String subtitle;
    public final String title;

    /**
     * Here onClick drives only the star button. When it is null the star is left out entirely.
     */
    public ServerRadioCard(Function0 onClick, boolean selected, String title, boolean enabled, String subtitle, boolean isFavorite) {
        this.onClick = onClick;
        this.selected = selected;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        R1.i_2.e(Card, "$this$Card");
        // The body is skipped only when bit 16 is set, bit 1 is clear and composer.getSkipping() is true.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            T.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(T.l_2.a, 15);
            T.f_2 verticalAlignment = T.b_2.n;
            r.O_2 rowPolicy = r.N_2.a(r.j_2.a, verticalAlignment, composer, 48);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            T.o_2 cardRowModifier = T.a_2.d(composer, paddedModifier);
            s0.j_2.c.getClass();
            s0.n_2 factory = s0.i_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            H.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            s0.h_2 setLocalMap = s0.i_2.d;
            H.d_2.Q(composer, setLocalMap, localMap);
            s0.h_2 setCompositeKeyHash = s0.i_2.f;
            if (composer.getInserting() || !R1.i_2.a(composer.rememberedValue(), Integer.valueOf(i))) {
                A.k_2.l(i, composer, i, setCompositeKeyHash);
            }
            s0.h_2 setModifier = s0.i_2.c;
            H.d_2.Q(composer, setModifier, cardRowModifier);
            T.o_2 rowModifier = r.P_2.a();
            r.s_2 columnPolicy = r.q_2.a(r.j_2.c, T.b_2.o, composer, 0);
            // The column repeats the row's setup with its own hash i2 and local map, reusing the
            // same factory and setters.
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            T.o_2 columnModifier = T.a_2.d(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            H.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            H.d_2.Q(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !R1.i_2.a(composer.rememberedValue(), Integer.valueOf(i2))) {
                A.k_2.l(i2, composer, i2, setCompositeKeyHash);
            }
            H.d_2.Q(composer, setModifier, columnModifier);
            // enabled only changes the title color in this content. Nothing here blocks taps when
            // it is false.
            long j = this.enabled ? VpnScreenKt.PrimaryTextColor : VpnScreenKt.MutedTextColor;
            G0.k_2 fontWeight = G0.k_2.h;
            P1_2.b(this.title, null, j, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            long mutedColor = VpnScreenKt.MutedTextColor;
            P1_2.b(this.subtitle, null, mutedColor, k0.c_2.S(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.endNode();
            composer.startReplaceGroup(1993394612);
            Function0 actionCallback = this.onClick;
            // A null callback means no favorite star, as for the best-server row.
            if (actionCallback != null) {
                ButtonKt.TextButton(actionCallback, null, false, null, null, null, null, new r.J_2(4, 4, 4, 4), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1005355627, true, new FavoriteStarIcon(this.isFavorite), composer, 0), composer, 817889280, 382);
            }
            composer.endReplaceGroup();
            boolean z = this.selected;
            // The radio mark uses the accent color only when selected.
            P1_2.b(z ? "●" : "○", null, z ? VpnScreenKt.AccentColor : mutedColor, k0.c_2.S(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.endNode();
        }
        return D1.o_2.a;
    }
}
