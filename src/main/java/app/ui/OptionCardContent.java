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

/**
 * One Function3 serves three card bodies chosen by kind: 0 is a plan row, 1 the language picker,
 * and any other value the premium status row.
 */
public final class OptionCardContent implements Function3 {
    public final int kind;
    public final Object data;
    public final Object extra;

    /**
     * Always builds kind 2. The state goes into extra and the language code into data, the reverse
     * of the order the parameters appear in.
     */
    public OptionCardContent(VpnUiState vpnUiState, String str) {
        this.kind = 2;
        this.extra = vpnUiState;
        this.data = str;
    }

    /**
     * data and extra must match the casts of the chosen kind. Kind 0 takes a String and a
     * PremiumPlan, kind 1 a VpnUiState and a Function1. A mismatch throws ClassCastException
     * during composition.
     */
    public OptionCardContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.data = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String value;
        // Every kind other than 0 and 1 falls through to the status row.
        switch (this.kind) {
            case 0:
                ColumnScope Card = (ColumnScope) obj;
                Composer c = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // A null receiver throws here, before any group or node is opened.
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Skips only when the masked flags equal 16 and the composer allows it. For
                // example, flags 16 skip, while 17 or 0 recompose the body.
                if ((intValue & 17) == 16 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier f = PaddingKt.padding(modifierCompanion, 12);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, c, 48);
                    int i3 = c.getCompoundKeyHash();
                    CompositionLocalMap lv = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, f);
                    ComposeUiNode.Companion.getClass();
                    // The same factory is reused for the inner column node below.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    Updater.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updater.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv);
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), i3)) {
                        c.updateRememberedValue(i3);
                        c.apply(i3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(c, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The inner column holds the title and the description, and the price sits
                    // beside it in the row.
                    Modifier modifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
                    int i4 = c.getCompoundKeyHash();
                    CompositionLocalMap lv2 = c.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(c, modifier);
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    Updater.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), policy2);
                    Updater.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv2);
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), i4)) {
                        c.updateRememberedValue(i4);
                        c.apply(i4, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(c, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    PremiumPlan premiumPlan = (PremiumPlan) this.extra;
                    TextKt.Text(premiumPlan.title, null, SettingsComponentsKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 196992, 0, 131034);
                    TextKt.Text(premiumPlan.description, null, SettingsComponentsKt.ColorMuted, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, c, 3456, 3072, 122866);
                    // Closes the inner column, so the price text that follows is laid out in the
                    // outer row.
                    c.endNode();
                    TextKt.Text((String) this.data, null, SettingsComponentsKt.ColorTeal, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 196992, 0, 131034);
                    // Closes the row node; together with the call above this mirrors the two
                    // startReusableNode calls.
                    c.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope Card2 = (ColumnScope) obj;
                Composer c2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card2, "$this$Card");
                // Same skip test as in kind 0, written in inverted form.
                if ((intValue2 & 17) != 16 || !c2.getSkipping()) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier f2 = PaddingKt.padding(modifierCompanion2, 16);
                    MeasurePolicy policy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c2, 0);
                    int i6 = c2.getCompoundKeyHash();
                    CompositionLocalMap lv3 = c2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(c2, f2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                    c2.startReusableNode();
                    if (c2.getInserting()) {
                        c2.createNode(factory3);
                    } else {
                        c2.useNode();
                    }
                    Updater.set(c2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy3);
                    Updater.set(c2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv3);
                    if (c2.getInserting() || !Intrinsics.areEqual(c2.rememberedValue(), i6)) {
                        c2.updateRememberedValue(i6);
                        c2.apply(i6, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(c2, ComposeUiNode.Companion.getSetModifier(), materialized3);
                    VpnUiState uiState = (VpnUiState) this.data;
                    String pickLocalized = SettingsComponentsKt.pickLocalized(uiState.selectedLanguage, "Язык", "Language");
                    long col = SettingsComponentsKt.ColorText;
                    TextKt.Text(pickLocalized, null, col, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 196992, 0, 131034);
                    // Both language options sit side by side with 8 between them.
                    androidx.compose.ui.layout.MeasurePolicy policy4 = RowKt.rowMeasurePolicy(compose.Arrangement.spacedBy(8), Alignment.Companion.getTop(), c2, 6);
                    int i7 = c2.getCompoundKeyHash();
                    CompositionLocalMap lv4 = c2.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(c2, modifierCompanion2);
                    c2.startReusableNode();
                    if (c2.getInserting()) {
                        c2.createNode(factory3);
                    } else {
                        c2.useNode();
                    }
                    Updater.set(c2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy4);
                    Updater.set(c2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv4);
                    if (c2.getInserting() || !Intrinsics.areEqual(c2.rememberedValue(), i7)) {
                        c2.updateRememberedValue(i7);
                        c2.apply(i7, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(c2, ComposeUiNode.Companion.getSetModifier(), materialized4);
                    // This is an exact match. A code such as "ru-RU" or "EN" marks neither option
                    // as selected.
                    boolean isRu = Intrinsics.areEqual(uiState.selectedLanguage, "ru");
                    // Each option caches its lambda in its own replaceable group with a distinct
                    // key, so the two cached slots never swap.
                    c2.startReplaceableGroup(1530599710);
                    Function1 onLanguageChange = (Function1) this.extra;
                    boolean changedRu = c2.changed(onLanguageChange);
                    Object nextSlot = c2.rememberedValue();
                    Object action = Composer.Companion.getEmpty();
                    // The lambda is rebuilt only when onLanguageChange changed or the slot is
                    // still empty.
                    if (changedRu || nextSlot == action) {
                        nextSlot = new LanguageSelectAction(1, onLanguageChange);
                        c2.updateRememberedValue(nextSlot);
                    }
                    Function0 action2 = (Function0) nextSlot;
                    c2.endReplaceGroup();
                    SettingsComponentsKt.StatusDot("Русский", isRu, action2, c2, 6);
                    boolean isEn = Intrinsics.areEqual(uiState.selectedLanguage, "en");
                    c2.startReplaceableGroup(1530604094);
                    boolean changedEn = c2.changed(onLanguageChange);
                    Object obj6 = c2.rememberedValue();
                    if (changedEn || obj6 == action) {
                        obj6 = new LanguageSelectAction(2, onLanguageChange);
                        c2.updateRememberedValue(obj6);
                    }
                    Function0 onEn = (Function0) obj6;
                    c2.endReplaceGroup();
                    SettingsComponentsKt.StatusDot("English", isEn, onEn, c2, 6);
                    // Closes the option row, then the outer column, in reverse of how they were
                    // opened.
                    c2.endNode();
                    c2.endNode();
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope Card3 = (ColumnScope) obj;
                Composer c3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card3, "$this$Card");
                if ((intValue3 & 17) != 16 || !c3.getSkipping()) {
                    Modifier.Companion style = Modifier.Companion;
                    Modifier modifier2 = PaddingKt.padding(style, 17);
                    Alignment.Vertical vertical2 = Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy policy5 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical2, c3, 48);
                    int i8 = c3.getCompoundKeyHash();
                    CompositionLocalMap lv5 = c3.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materializeModifier(c3, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory4 = ComposeUiNode.Companion.getConstructor();
                    c3.startReusableNode();
                    if (c3.getInserting()) {
                        c3.createNode(factory4);
                    } else {
                        c3.useNode();
                    }
                    Updater.set(c3, ComposeUiNode.Companion.getSetMeasurePolicy(), policy5);
                    Updater.set(c3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv5);
                    if (c3.getInserting() || !Intrinsics.areEqual(c3.rememberedValue(), i8)) {
                        c3.updateRememberedValue(i8);
                        c3.apply(i8, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(c3, ComposeUiNode.Companion.getSetModifier(), materialized5);
                    Modifier modifier3 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy policy6 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c3, 0);
                    int i9 = c3.getCompoundKeyHash();
                    CompositionLocalMap lv6 = c3.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ComposedModifierKt.materializeModifier(c3, modifier3);
                    c3.startReusableNode();
                    if (c3.getInserting()) {
                        c3.createNode(factory4);
                    } else {
                        c3.useNode();
                    }
                    Updater.set(c3, ComposeUiNode.Companion.getSetMeasurePolicy(), policy6);
                    Updater.set(c3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv6);
                    if (c3.getInserting() || !Intrinsics.areEqual(c3.rememberedValue(), i9)) {
                        c3.updateRememberedValue(i9);
                        c3.apply(i9, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Updater.set(c3, ComposeUiNode.Companion.getSetModifier(), materialized6);
                    VpnUiState uiState2 = (VpnUiState) this.extra;
                    // The language code comes from data and picks localized strings, while
                    // statusTitle works from the state alone.
                    String loc = (String) this.data;
                    // An active subscription gets a fixed title; every other state takes its title
                    // from statusTitle.
                    if (uiState2.premiumActive) {
                        value = SettingsComponentsKt.pickLocalized(loc, "Подписка активна", "Subscription active");
                    } else {
                        value = SettingsComponentsKt.statusTitle(uiState2, false);
                    }
                    long col2 = SettingsComponentsKt.ColorText;
                    TextKt.Text(value, null, col2, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 196992, 0, 131034);
                    // The first matching condition wins. Active premium beats a future deadline,
                    // which beats unavailable, and all other states get the "then 149" line.
                    if (uiState2.premiumActive) {
                        value = SettingsComponentsKt.subscriptionRenewalText(uiState2);
                    } else if (VpnStatusUtil.hasFutureDeadline(uiState2)) {
                        value = SettingsComponentsKt.premiumSpeedText(uiState2);
                    } else if (VpnStatusUtil.isUnavailable(uiState2)) {
                        value = SettingsComponentsKt.pickLocalized(loc, "Premium: 149 ₽ за месяц", "Premium: 149 RUB per month");
                    } else {
                        value = SettingsComponentsKt.pickLocalized(loc, "Затем 149 ₽ за месяц", "Then 149 RUB per month");
                    }
                    // value is reused. The title was already displayed above, so reassigning it
                    // here only affects this subtitle.
                    TextKt.Text(value, null, col2, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 3456, 0, 131058);
                    c3.endNode();
                    // The chevron follows the closed column, so it sits at the row's end,
                    // vertically centered.
                    TextKt.Text("›", null, col2, TextUnitKt.getSp(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c3, 3462, 0, 131058);
                    c3.endNode();
                } else {
                    c3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
