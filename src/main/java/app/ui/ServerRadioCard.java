/*
 * Draws the inside of a server Card: a padded, vertically centered row holding a weighted column
 * with the title and a smaller muted subtitle, then an optional star text button and a selection
 * dot. The row and column layout nodes are emitted by hand, with the column nested in the row, so
 * the two endNode calls close them in reverse order. The title color follows enabled, the star
 * follows isFavorite through FavoriteStarIcon, and the dot follows selected.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ServerRadioCard implements Function3 {
    public final boolean enabled;
    public final boolean isFavorite;
    public final Function0 onToggleFavorite;
    public final boolean selected;
    public final String subtitle;
    public final String title;

    /**
     * onToggleFavorite drives only the star button. When it is null the star is left out entirely.
     */
    public ServerRadioCard(Function0 onToggleFavorite, boolean selected, String title, boolean enabled, String subtitle, boolean isFavorite) {
        this.onToggleFavorite = onToggleFavorite;
        this.selected = selected;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope cardScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body is skipped only when bit 4 (16) is set, bit 0 is clear and composer.getSkipping() is true.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 15);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the row node. The factory builds it on first insertion; otherwise the existing
            // node is reused. The setters for measure policy, locals, key hash and modifier then
            // run in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, setLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is applied only on insertion or when it differs from the remembered value,
            // which avoids a repeated apply on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, setModifier, rowModifier);
            // Weight 1 with fill true gives the column all the width left after the star and the
            // dot, which pushes those two to the row's end.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The column repeats the row's setup with its own hash and local map, reusing the
            // same factory and setters.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, columnModifier);
            // A disabled server shows its title in the muted color instead of the primary one. The
            // subtitle is always muted, at 12 sp.
            long titleColor = this.enabled ? VpnScreenKt.PrimaryTextColor : VpnScreenKt.MutedTextColor;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextKt.Text(this.title, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            long mutedColor = VpnScreenKt.MutedTextColor;
            TextKt.Text(this.subtitle, null, mutedColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the column, so the star button and the dot below become children of the row.
            composer.endNode();
            // The replace group keeps the optional star's slots apart. Switching between a null
            // and a non-null onToggleFavorite therefore does not shift the slots of the dot that
            // follows.
            composer.startReplaceGroup(1993394612);
            Function0 onToggleFavorite = this.onToggleFavorite;
            if (onToggleFavorite != null) {
                // The star button uses 4 on each side as content padding. Its content is a
                // remembered composable lambda under key 1005355627 that wraps FavoriteStarIcon.
                ButtonKt.TextButton(onToggleFavorite, null, false, null, null, null, null, PaddingKt.PaddingValues(4, 4, 4, 4), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1005355627, true, new FavoriteStarIcon(this.isFavorite), composer, 0), composer, 817889280, 382);
            }
            composer.endReplaceGroup();
            boolean selected = this.selected;
            // A filled dot in AccentColor when selected, otherwise a hollow dot in the muted
            // color, always at 20 sp.
            TextKt.Text(selected ? "●" : "○", null, selected ? VpnScreenKt.AccentColor : mutedColor, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the row opened at the top of this branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
