/*
 * Renders one of two card bodies chosen by branch. With 0 it is a padded column holding a bold
 * title and, only if text is not blank, a smaller muted line. With any other value it is a padded
 * row whose weighted column holds title and text, followed by a large arrow glyph. Each body
 * builds its layout nodes by hand through the Composer, pairing every startNode with an endNode,
 * and returns Unit for the Function3 contract.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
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
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InfoCard implements Function3 {
    /**
     * Selects the layout in invoke; only 0 is special, and every other value takes the arrow-row
     * layout.
     */
    public final int branch;
    public final String title;
    public final String text;

    /**
     * Takes title before branch, an order different from the field layout, so callers must pass
     * arguments in this order.
     */
    public InfoCard(String title, int branch, String text) {
        this.branch = branch;
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skips when the change flags show nothing changed (bit 4 set, bit 0 clear) and
                // the composer permits skipping.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, 20);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // Creates the column node on first composition and reuses it on recomposition;
                    // this start is closed by the endNode after the optional text.
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Pushes the composite key hash to the node only when inserting or when it
                    // differs from the remembered one, saving a node update on stable
                    // recompositions.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        composer.updateRememberedValue(currentCompositeKeyHash);
                        composer.apply(currentCompositeKeyHash, nodeSetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                    // The title is bold in the primary text color; the description below uses 12
                    // sp in the muted color.
                    TextKt.Text(this.title, null, VpnScreenKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // The optional text sits in its own replaceable group, which is closed whether
                    // or not the line was emitted, so start and end stay paired.
                    composer.startReplaceableGroup(-1358927107);
                    String text = this.text;
                    // A text of only whitespace, such as "  ", counts as blank and leaves just the
                    // title.
                    if (!StringsKt.isBlank(text)) {
                        TextKt.Text(text, null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Same skip rule as the column layout.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, 16);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row centers its children vertically so the arrow lines up with the
                    // middle of the two text lines.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                    // The same node factory and setter functions are used for both the row and the
                    // nested column below.
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, setLocals, rowLocals);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash);
                        composer.apply(rowKeyHash, nodeSetter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, setModifier, rowModifier);
                    // Text column takes the space left beside the arrow
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Updater.set(composer, setLocals, columnLocals);
                    // The column gets its own key hash check against the value remembered at this
                    // position, separate from the row's check.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash);
                        composer.apply(columnKeyHash, nodeSetter);
                    }
                    Updater.set(composer, setModifier, columnModifier);
                    TextKt.Text(this.title, null, VpnScreenKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // Unlike the column layout, the text is always emitted here, even when blank.
                    TextKt.Text(this.text, null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // Closes the inner column, so the arrow that follows becomes a row child
                    // placed after it rather than a third text line.
                    composer.endNode();
                    TextKt.Text("›", null, VpnScreenKt.ColorOnline, TextUnitKt.getSp(30), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // Closes the row opened at the start of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
