/*
 * Draws the favorite star as text in the row scope of a text button: a filled star in
 * FavoriteColor when favorite is true, otherwise an outline star in MutedTextColor, always at 22
 * sp.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStarIcon implements Function3 {
    public final boolean favorite;

    public FavoriteStarIcon(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips only when bit 4 (16) of changed is set, bit 0 is clear and the composer allows
        // skipping. For example, changed 16 can skip, while 17 always redraws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            boolean favorite = this.favorite;
            TextKt.Text(favorite ? "★" : "☆", null, favorite ? VpnScreenKt.FavoriteColor : VpnScreenKt.MutedTextColor, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
