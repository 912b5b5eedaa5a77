package app.ui;

import E.TextKt;
import H.ComposeUtils;
import R1.Intrinsics;
import T.Alignments;
import T.Modifier;
import T.ModifierChain;
import T.ModifierCompanion;
import T.VerticalAlignment;
import r.Arrangements;
import r.ColumnKt;
import r.ColumnMeasurePolicy;
import r.RowKt;
import r.RowMeasurePolicy;
import r.RowWeights;
import s0.ComposeUiNode;
import s0.LayoutNodeFactory;
import s0.NodeSetter;
import G0.FontWeight;
import A.ComposerHelpers;
import D1.Unit;
import Z1.StringUtils;
import k0.TextUnitKt;
import layout.PaddingKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Two card bodies share this class. Branch 0 draws a title with optional text, and any other
 * branch draws a tappable-looking row with a trailing arrow.
 */
public final class InfoCard implements Function3 {
    public final int branch;
    public final String title;
    public final String text;

    /**
     * Argument order is (title, branch, text), so branch comes second.
     */
    public InfoCard(String str, int i, String str2) {
        this.branch = i;
        this.title = str;
        this.text = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierPadding = PaddingKt.padding(ModifierCompanion.INSTANCE, 20);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ModifierChain.materialize(composer, modifierPadding);
                    LayoutNodeFactory layoutNodeFactory = ComposeUiNode.Constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
                    ComposeUtils.set(composer, ComposeUiNode.SetResolvedCompositionLocals, currentCompositionLocalMap);
                    NodeSetter nodeSetter = ComposeUiNode.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposerHelpers.updateNode(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter);
                    }
                    ComposeUtils.set(composer, ComposeUiNode.SetModifier, modifierMaterialize);
                    TextKt.Text(this.title, null, VpnScreenKt.ColorText, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // A replaceable group wraps the optional text so the group structure stays the
                    // same whether or not text is shown.
                    composer.startReplaceableGroup(-1358927107);
                    String text = this.text;
                    // Blank or whitespace-only text shows the title alone.
                    if (!StringUtils.isBlank(text)) {
                        TextKt.Text(text, null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifierPadding2 = PaddingKt.padding(ModifierCompanion.INSTANCE, 16);
                    VerticalAlignment centerVertically = Alignments.CenterVertically;
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composer2, 48);
                    int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ModifierChain.materialize(composer2, modifierPadding2);
                    LayoutNodeFactory layoutNodeFactory2 = ComposeUiNode.Constructor;
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(layoutNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUtils.set(composer2, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUtils.set(composer2, setLocals, currentCompositionLocalMap2);
                    NodeSetter nodeSetter2 = ComposeUiNode.SetCompositeKeyHash;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                        ComposerHelpers.updateNode(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, nodeSetter2);
                    }
                    NodeSetter setModifier = ComposeUiNode.SetModifier;
                    ComposeUtils.set(composer2, setModifier, modifierMaterialize2);
                    // Text column takes the space left beside the arrow
                    Modifier weighted = RowWeights.fillRemaining();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer2, 0);
                    int currentCompositeKeyHash3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    // The weight modifier is materialized on the inner column node, not the row.
                    Modifier modifierMaterialize3 = ModifierChain.materialize(composer2, weighted);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(layoutNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.set(composer2, setMeasurePolicy, columnPolicy);
                    ComposeUtils.set(composer2, setLocals, currentCompositionLocalMap3);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash3)) {
                        ComposerHelpers.updateNode(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, nodeSetter2);
                    }
                    ComposeUtils.set(composer2, setModifier, modifierMaterialize3);
                    TextKt.Text(this.title, null, VpnScreenKt.ColorText, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196992, 0, 131034);
                    // Unlike branch 0, this text is drawn even when blank.
                    TextKt.Text(this.text, null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131058);
                    // This closes the weighted column before the arrow, so the arrow becomes a
                    // sibling inside the row.
                    composer2.endNode();
                    TextKt.Text("›", null, VpnScreenKt.ColorOnline, TextUnitKt.getSp(30), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
