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
    public final int index;
    public final VpnUiState state;

    public PremiumContent(VpnUiState vpnUiState, int index) {
        this.index = index;
        this.state = vpnUiState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                ColumnScope card = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // The body is bypassed only when (changed & 17) == 16 and getSkipping() returns true. For
                // example, changed = 16 gives 16 & 17 = 16, so the result depends on getSkipping(). Changed
                // = 17 gives 17 and changed = 0 gives 0, so both always run the body.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier padded = PaddingKt.padding(modifierCompanion, 18.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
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
                    // The setters run in a fixed order: measure policy, local map, key hash, then
                    // the materialized modifier. The nested column and the default card repeat the
                    // same order.
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, localMapSetter, compositionLocalMap);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting is true or the value returned by rememberedValue()
                    // differs from the captured hash. An unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        composer.updateRememberedValue(currentCompositeKeyHash);
                        composer.apply(currentCompositeKeyHash, keyHashSetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, modifierSetter, materialized);
                    // This second node is opened while the row is still open, so the column
                    // becomes a child of the row.
                    Modifier scope = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scope);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, localMapSetter, compositionLocalMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        composer.updateRememberedValue(currentCompositeKeyHash2);
                        composer.apply(currentCompositeKeyHash2, keyHashSetter);
                    }
                    Updater.set(composer, modifierSetter, columnMaterialized);
                    // The same teal value colors both the title and the trailing arrow.
                    long teal = VpnScreenKt.ColorTeal;
                    TextKt.Text("Premium", null, teal, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Бета: 1 месяц за 149 ₽", "Beta: 1 month for 149 RUB"), null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // This closes the column, so the arrow text below lands in the row next to the
                    // column rather than inside it.
                    composer.endNode();
                    TextKt.Text("›", null, teal, TextUnitKt.getSp(34), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // This closes the row opened by the first startReusableNode(). After it, both startReusableNode() calls in
                    // this branch have been matched.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                RowScope columnScope = (RowScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Сбросить поиск", "Clear search"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 131066);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                RowScope columnScope2 = (RowScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$OutlinedButton");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Настроить в Android", "Configure in Android"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                RowScope columnScope3 = (RowScope) receiver;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    String russianLabel;
                    String englishLabel;
                    // The label follows checkRunning on the shared state at the moment this body
                    // runs. It switches between the running and idle wording with no other input.
                    if (this.state.diagnosticsRunning) {
                        russianLabel = "Проверяем…";
                        englishLabel = "Checking…";
                    } else {
                        russianLabel = "Запустить проверку";
                        englishLabel = "Run check";
                    }
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, russianLabel, englishLabel), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                RowScope columnScope4 = (RowScope) receiver;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Экспортировать отчёт", "Export report"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                RowScope columnScope5 = (RowScope) receiver;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope5, "$this$TextButton");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Отключить", "Disconnect"), null, VpnScreenKt.ColorAlert, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 384, 0, 131066);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                RowScope columnScope6 = (RowScope) receiver;
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope6, "$this$Button");
                if ((intValue7 & 17) != 16 || !composer7.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Перейти к оформлению", "Open checkout"), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 196608, 0, 131038);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                RowScope columnScope7 = (RowScope) receiver;
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope7, "$this$TextButton");
                if ((intValue8 & 17) != 16 || !composer8.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Не сейчас", "Not now"), null, VpnScreenKt.ColorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 384, 0, 131066);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                RowScope columnScope8 = (RowScope) receiver;
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope8, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Изменить", "Change"), null, VpnScreenKt.ColorOnline, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3456, 0, 131058);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                RowScope columnScope9 = (RowScope) receiver;
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope9, "$this$TextButton");
                if ((intValue10 & 17) != 16 || !composer10.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Обновить статус подписки", "Refresh subscription status"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 384, 0, 131066);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                RowScope columnScope10 = (RowScope) receiver;
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope10, "$this$TextButton");
                if ((intValue11 & 17) != 16 || !composer11.getSkipping()) {
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Повторить", "Retry"), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 384, 0, 131066);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            default:
                ColumnScope card2 = (ColumnScope) receiver;
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(card2, "$this$Card");
                if ((intValue12 & 17) != 16 || !composer12.getSkipping()) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // The default card has only one column, so its single startReusableNode() is matched by the
                    // one endNode() at the end of the branch.
                    Modifier padded2 = PaddingKt.padding(modifierCompanion2, 16.0f);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer12, 0);
                    int currentCompositeKeyHash3 = composer12.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap3 = composer12.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer12, padded2);
                    ComposeUiNode.Companion.getClass();
                    Function0 layoutNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(layoutNodeFactory2);
                    } else {
                        composer12.useNode();
                    }
                    Updater.set(composer12, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy2);
                    Updater.set(composer12, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap3);
                    Function2 keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer12.getInserting() || !Intrinsics.areEqual(composer12.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        composer12.updateRememberedValue(currentCompositeKeyHash3);
                        composer12.apply(currentCompositeKeyHash3, keyHashSetter2);
                    }
                    Updater.set(composer12, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "Пробный доступ", "Free trial"), null, VpnScreenKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 196992, 0, 131034);
                    SpacerKt.Spacer(SizeKt.height(modifierCompanion2, 10.0f), composer12, 0);
                    // Unlike the other lines, the status text comes from the whole state passed
                    // with true, not from a fixed pair of strings.
                    TextKt.Text(VpnScreenKt.trialStatusText(this.state, true), null, VpnScreenKt.ColorOnline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 384, 0, 131066);
                    TextKt.Text(VpnScreenKt.pickLocalized(this.state.selectedLanguage, "После пробного периода нужен Premium. Переподключение не продлевает срок.", "Premium is required after the trial. Reconnecting does not extend it."), null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3456, 0, 131058);
                    composer12.endNode();
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
        }
        // The same unit value is returned from every branch, whether the body ran or skipToGroupEnd() was
        // called.
        return unit;
    }
}
