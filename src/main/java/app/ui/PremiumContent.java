/*
 * Supplies the bodies of a VPN screen's composable content lambdas from one Function3 object, with
 * the index field choosing which body invoke runs. Each branch casts the three untyped arguments
 * to a receiver scope, a Composer and an int change mask, then checks that the receiver is
 * non-null. It then either emits UI or calls skipToGroupEnd. Index 0 and the default branch build
 * layout nodes by hand, a padded row holding a weighted column plus an arrow, or a single padded
 * column, so every startReusableNode there must be paired with an endNode. Indexes 1 to 10 each
 * emit one Text label. Labels are picked through pickLocalized from state.selectedLanguage, and
 * some branches also read other state fields, so the state object's fields are taken as they stand
 * when invoke runs.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.SizeKt;
import compose.Updater;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Content lambdas for the VPN screen's cards and buttons; index selects which body runs.
public final class PremiumContent implements Function3 {
    /**
     * Fixed at construction. Values 0 to 10 select a named case, and any other value, including a
     * negative one, falls through to the default trial card.
     */
    public final int index;
    /**
     * Not read by the constructor. Each branch reads selectedLanguage, and in some cases other
     * fields, at the moment invoke runs, so the state's values at call time decide the text shown.
     */
    public final VpnUiState state;

    /**
     * The parameter order is state then index, the reverse of the field declaration order, so
     * callers must pass the state object first.
     */
    public PremiumContent(VpnUiState state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * Arguments arrive untyped. Each branch casts scopeArg to the scope type it expects, so a
     * scope of the wrong kind for the index throws ClassCastException. changedArg must be a
     * Number, or its cast fails before anything is emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Cases 0 to 10 cover the named contents. Every other index value lands in default, so
        // adding a new content means adding a case here before default.
        switch (this.index) {
            case 0: {
                // Index 0 draws the Premium card: a row whose weighted column holds a title and a
                // price line, followed by an arrow text sitting beside that column.
                ColumnScope card = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Unboxing through Number rather than Integer means any numeric box is accepted
                // for the change mask.
                int changed = ((Number) changedArg).intValue();
                // A null receiver fails here, before any node is opened, so no startReusableNode
                // is left unmatched.
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // The body is bypassed only when (changed & 17) == 16 and getSkipping() returns true. For
                // example, changed = 16 gives 16 & 17 = 16, so the result depends on getSkipping(). Changed
                // = 17 gives 17 and changed = 0 gives 0, so both always run the body.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // 18.0f is passed as the padding value around the whole row. The padded
                    // modifier is materialized below and set on the row node, not on its children.
                    Modifier padded = PaddingKt.padding(modifierCompanion, 18.0f);
                    // Start arrangement with vertical centering lets the arrow line up with the
                    // middle of the two-line column instead of its top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    // The key hash, the locals and the materialized modifier are all read before
                    // startReusableNode opens the row, and are written into that node just after
                    // it is created or reused.
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    // The same factory serves both the row and the nested column, since both are
                    // created through createNode only while inserting.
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This startReusableNode() opens the outer row. It is closed by the second endNode() further
                    // down, after the nested column's own endNode(). Moving either endNode() changes
                    // which node the later text is placed in.
                    composer.startReusableNode();
                    // When inserting is true a node is created from the factory; otherwise useNode() is called.
                    // Both paths are followed by the same setter calls.
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy is applied first, then the locals, the key hash and
                    // finally the modifier. The column below repeats this same order for its own
                    // node.
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    // The locals, key-hash and modifier setters are fetched once here and reused
                    // for the nested column, so the column's updates go through the same setter
                    // objects.
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, localMapSetter, rowLocals);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting is true or the value returned by rememberedValue()
                    // differs from the captured hash. An unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        // Remembering the hash lets the next recomposition compare against it, so
                        // apply runs again only when the compound key hash changes.
                        composer.updateRememberedValue(rowKeyHash);
                        composer.apply(rowKeyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, modifierSetter, materialized);
                    // A weight of 1.0f with fill set to true makes the column take the width the
                    // row has left after the arrow is measured. That is why the arrow stays at the
                    // right edge.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    // Top arrangement with start alignment stacks the title above the price line,
                    // both left-aligned inside the weighted area.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                    // This node is opened while the row is still open, so the column becomes the
                    // row's first child. It stays open until the first endNode below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, localMapSetter, columnLocals);
                    // This is the same remembered-hash check as for the row, but it compares the
                    // column's own key hash, captured after the row was opened.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        composer.updateRememberedValue(columnKeyHash);
                        composer.apply(columnKeyHash, keyHashSetter);
                    }
                    Updater.set(composer, modifierSetter, columnMaterialized);
                    // The teal colour is held in a local so that the title and the arrow share the
                    // same value.
                    long teal = VpnScreenKt.ColorTeal;
                    // The title is the fixed word Premium in both languages, drawn bold at 20 sp
                    // in teal.
                    TextKt.Text("Premium", null, teal, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    // The price line is localized through pickLocalized and drawn muted at 13 sp,
                    // below the title inside the column.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Бета: 1 месяц за 149 ₽", "Beta: 1 month for 149 RUB"), null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // This closes the column, so the next Text becomes a direct child of the row,
                    // placed after the weighted column.
                    composer.endNode();
                    // The arrow is drawn at 34 sp in the same teal as the title, and it is the
                    // row's last child.
                    TextKt.Text("›", null, teal, TextUnitKt.getSp(34), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // This closes the row opened by the first startReusableNode(). After it, both startReusableNode() calls in
                    // this branch have been matched.
                    composer.endNode();
                    break;
                } else {
                    // In the skipped branch no node was opened, so no endNode is needed.
                    // skipToGroupEnd keeps what was previously emitted for this group.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Cases 1 to 10 share one shape: a RowScope receiver of button content that is only
            // null-checked, plus a single localized Text inside the enclosing button.
            case 1: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The string names the receiver in the error message raised when the receiver is
                // null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The clear-search label is drawn in the online colour and passes no explicit
                    // size.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Сбросить поиск", "Clear search"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Unlike case 1, no colour constant is given here; 0L stands in both colour
                    // and size positions, with a zero first flag argument.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Настроить в Android", "Configure in Android"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Both labels are assigned in each arm of the check below, so the
                    // pickLocalized call always has a Russian and an English value.
                    String russianLabel;
                    String englishLabel;
                    // The label follows diagnosticsRunning on the shared state at the moment this body
                    // runs. It switches between the running and idle wording with no other input.
                    if (this.state.diagnosticsRunning) {
                        russianLabel = "Проверяем…";
                        englishLabel = "Checking…";
                    } else {
                        russianLabel = "Запустить проверку";
                        englishLabel = "Run check";
                    }
                    // This label is bold. Because it is rebuilt from diagnosticsRunning on every
                    // run of this body, a change to that flag shows only when this body runs again
                    // and is not skipped.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, russianLabel, englishLabel), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This mirrors case 2's arguments exactly and differs only in the label pair
                    // passed to pickLocalized.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Экспортировать отчёт", "Export report"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The disconnect label uses the alert colour, which sets it apart from the
                    // online-coloured text buttons in the other cases.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Отключить", "Disconnect"), null, VpnScreenKt.ColorAlert, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This is bold like case 3's label, with the same flag arguments, but its text
                    // does not depend on any state field other than the language.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Перейти к оформлению", "Open checkout"), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The decline label is muted, so it reads as secondary next to a checkout
                    // action.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Не сейчас", "Not now"), null, VpnScreenKt.ColorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This is the only text-button label drawn at 13 sp. It is in the online
                    // colour.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Изменить", "Change"), null, VpnScreenKt.ColorOnline, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The refresh label uses the same colour and flags as the clear-search and
                    // retry labels.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Обновить статус подписки", "Refresh subscription status"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The retry label uses the online colour with the same flags as case 1.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Повторить", "Retry"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Any index outside 0 to 10 reaches this trial card, with a ColumnScope receiver like
            // case 0.
            default: {
                ColumnScope card = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The default card has only one column, so its single startReusableNode() is matched by the
                    // one endNode() at the end of the branch.
                    Modifier padded = PaddingKt.padding(modifierCompanion, 16.0f);
                    // The card holds a single column with top arrangement and start alignment. Its
                    // texts and spacer therefore stack vertically at the left.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This is the only node this branch opens. Everything emitted until the
                    // endNode below becomes its child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // This is the same remembered-hash check as in case 0, so an unchanged key
                    // hash is not reapplied on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, keyHashSetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The heading is bold in the main text colour and localized like the other
                    // labels.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Пробный доступ", "Free trial"), null, VpnScreenKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // The spacer reuses modifierCompanion and takes a height of 10.0f, separating
                    // the heading from the status line below it.
                    SpacerKt.Spacer(SizeKt.height(modifierCompanion, 10.0f), composer, 0);
                    // The status text comes from trialStatusText with the whole state and true. It
                    // is drawn in the online colour.
                    TextKt.Text(VpnScreenKt.trialStatusText(this.state, true), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    // The note about the trial is muted and drawn at 13 sp as the card's last
                    // line.
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "После пробного периода нужен Premium. Переподключение не продлевает срок.", "Premium is required after the trial. Reconnecting does not extend it."), null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // This closes the only node opened in this branch. Omitting it would leave
                    // later content nested inside the card's column.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // The same unit value is returned from every branch, whether the body ran or skipToGroupEnd() was
        // called.
        return unit;
    }
}
