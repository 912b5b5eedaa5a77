/*
 * Supplies the content of three kinds of Card, chosen by kind: a premium plan row with a title, a
 * description and a trailing label; a language picker with Russian and English chips; and a
 * subscription status row with a trailing arrow. The Card calls invoke with its ColumnScope, the
 * Composer and the changed flags, and each branch either skips or emits its nodes. A node is
 * emitted by opening it, setting its measure policy, locals, key hash and modifier, adding
 * children and closing it with endNode. data and extra change meaning with kind, so the casts in
 * each branch must match how the instance was built.
 */
package app.ui;

import app.vpn.PremiumPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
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

public final class OptionCardContent implements Function3 {
    /**
     * 0 selects the plan row and 1 the language picker. Any other value, including the 2 set by
     * the two-argument constructor, selects the status row.
     */
    public final int kind;
    /**
     * Kind 0 expects the trailing String label here, kind 1 the VpnUiState, and other kinds the
     * language code passed to pickLocalized.
     */
    public final Object data;
    /**
     * Kind 0 expects a PremiumPlan here, kind 1 the Function1 that receives the language choice,
     * and other kinds the VpnUiState.
     */
    public final Object extra;

    /**
     * Builds the status row. Example: new OptionCardContent(state, "en") gives kind 2, extra =
     * state and data = "en", which invoke routes to its default branch.
     */
    public OptionCardContent(VpnUiState state, String language) {
        this.kind = 2;
        this.extra = state;
        this.data = language;
    }

    /**
     * General constructor for kinds 0 and 1; the caller must pair kind with data and extra of the
     * types that branch casts to.
     */
    public OptionCardContent(Object data, int kind, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Casts its arguments to the Card's ColumnScope, the Composer and the Int changed flags; a
     * null scope fails checkNotNullParameter. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String value;
        switch (this.kind) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When the changed flags report no new input and the composer allows skipping, the
                // previous output is kept and nothing below runs; otherwise the whole card body is
                // emitted again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier padded = PaddingKt.padding(modifierCompanion, 12);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // A Start-arranged, vertically centered row padded by 12; its node is opened
                    // below and closed by the last endNode of this branch.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Reuses the existing node on recomposition and creates one from the factory
                    // only while inserting; the same factory also serves the nested column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    // The compound key hash is kept in a remembered slot and pushed to the node
                    // only on insert or when it differs from the stored value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash);
                        composer.apply(rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // Weight 1 with fill true gives the column all the width the row has left,
                    // which pushes the trailing label to the row's end.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash);
                        composer.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    // The plan title is bold in ColorText, and the description follows in
                    // ColorMuted at 11 sp; both sit inside the weighted column.
                    PremiumPlan plan = (PremiumPlan) this.extra;
                    TextKt.Text(plan.title, null, SettingsComponentsKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    TextKt.Text(plan.description, null, SettingsComponentsKt.ColorMuted, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 3456, 3072, 122866);
                    // Closes the column, so the label below becomes the row's second child beside
                    // it rather than a third line under the description.
                    composer.endNode();
                    // data is drawn at the right in bold ColorTeal; the cast fails if this
                    // instance was built with data that is not a String.
                    TextKt.Text((String) this.data, null, SettingsComponentsKt.ColorTeal, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // Closes the row opened at the top of this branch; each startReusableNode
                    // needs its matching endNode.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // Language picker: a column padded by 16 with a bold localized title, then a row of
            // two chips spaced 8 apart.
            case 1: {
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Same skip test as kind 0, with the condition inverted so that the emitting code
                // comes first.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier padded = PaddingKt.padding(modifierCompanion, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // One factory creates both the column and the row nested in it.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash);
                        composer.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    VpnUiState uiState = (VpnUiState) this.data;
                    // The title chooses between the Russian and English text by the selected
                    // language itself, so it switches together with the chips.
                    String languageTitle = SettingsComponentsKt.pickLocalized(uiState.selectedLanguage, "Язык", "Language");
                    long textColor = SettingsComponentsKt.ColorText;
                    TextKt.Text(languageTitle, null, textColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // A row with 8-unit spacing and no padding; it is a child of the column, so
                    // the chips sit below the title.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.Arrangement.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash);
                        composer.apply(rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // One chip is selected only when selectedLanguage is "ru" or "en"; any other
                    // value, or null, leaves both chips unselected.
                    boolean isRu = Intrinsics.areEqual(uiState.selectedLanguage, "ru");
                    // Each chip's action sits in its own replaceable group, so its remembered slot
                    // stays stable across recompositions.
                    composer.startReplaceableGroup(1530599710);
                    Function1 onLanguageChange = (Function1) this.extra;
                    // The action is rebuilt only when onLanguageChange is a different object or
                    // nothing has been stored yet; otherwise the stored instance is passed on.
                    boolean changedRu = composer.changed(onLanguageChange);
                    Object selectRu = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changedRu || selectRu == empty) {
                        // LanguageSelectAction gets 1 for the Russian chip and 2 for the English
                        // one, each with the same callback.
                        selectRu = new LanguageSelectAction(1, onLanguageChange);
                        composer.updateRememberedValue(selectRu);
                    }
                    Function0 onRu = (Function0) selectRu;
                    composer.endReplaceGroup();
                    SettingsComponentsKt.ChoiceChip("Русский", isRu, onRu, composer, 6);
                    boolean isEn = Intrinsics.areEqual(uiState.selectedLanguage, "en");
                    composer.startReplaceableGroup(1530604094);
                    boolean changedEn = composer.changed(onLanguageChange);
                    Object selectEn = composer.rememberedValue();
                    if (changedEn || selectEn == empty) {
                        selectEn = new LanguageSelectAction(2, onLanguageChange);
                        composer.updateRememberedValue(selectEn);
                    }
                    Function0 onEn = (Function0) selectEn;
                    composer.endReplaceGroup();
                    SettingsComponentsKt.ChoiceChip("English", isEn, onEn, composer, 6);
                    // The first endNode closes the chip row and the second closes the outer
                    // column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Status row, reached for kind 2 and for any kind other than 0 or 1; it holds a
            // weighted text column and a trailing arrow.
            default: {
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Padding 17, with the same Start-arranged, vertically centered row layout as
                    // kind 0.
                    Modifier padded = PaddingKt.padding(modifierCompanion, 17);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash);
                        composer.apply(rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash);
                        composer.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    // In this branch extra holds the state and data holds the language, the
                    // reverse of kind 1.
                    VpnUiState uiState = (VpnUiState) this.extra;
                    String language = (String) this.data;
                    // An active subscription shows a fixed localized headline; otherwise
                    // statusTitle derives one from the state, with false as its second argument.
                    if (uiState.premiumActive) {
                        value = SettingsComponentsKt.pickLocalized(language, "Подписка активна", "Subscription active");
                    } else {
                        value = SettingsComponentsKt.statusTitle(uiState, false);
                    }
                    long textColor = SettingsComponentsKt.ColorText;
                    TextKt.Text(value, null, textColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // The first matching case picks the second line: an active subscription gives
                    // the renewal text, a future deadline the premium speed text, an unavailable
                    // state the plain monthly price, and anything else the price that applies
                    // afterwards. Example: premiumActive false and hasFutureDeadline true gives
                    // premiumSpeedText, even when isUnavailable would also hold.
                    if (uiState.premiumActive) {
                        value = SettingsComponentsKt.subscriptionRenewalText(uiState);
                    } else if (VpnStatusUtil.hasFutureDeadline(uiState)) {
                        value = SettingsComponentsKt.premiumSpeedText(uiState);
                    } else if (VpnStatusUtil.isUnavailable(uiState)) {
                        value = SettingsComponentsKt.pickLocalized(language, "Premium: 149 ₽ за месяц", "Premium: 149 RUB per month");
                    } else {
                        value = SettingsComponentsKt.pickLocalized(language, "Затем 149 ₽ за месяц", "Then 149 RUB per month");
                    }
                    // The second line is drawn at 12 sp in the same ColorText as the headline.
                    TextKt.Text(value, null, textColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // Closes the weighted column before the arrow, so the arrow becomes a row
                    // child at the right edge.
                    composer.endNode();
                    // The arrow is drawn as text at 26 sp.
                    TextKt.Text("›", null, textColor, TextUnitKt.getSp(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // Closes the row opened at the top of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
