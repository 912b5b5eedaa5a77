package app.ui;

import app.api.ActionTask;
import app.receiver.DefaultValueProvider;
import app.vpn.PremiumPlan;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import compose.RememberSaveableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Updater;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;

/**
 * Composable body of the subscription section: a column with the beta notice, one option per plan,
 * the receipt email and the purchase button.
 */
public final class SubscriptionContent implements Function2 {
    public final VpnUiState state;
    public final Function1 onLanguageChange;
    public final Function0 onPurchase;
    public final Function1 onSelectPlan;

    public SubscriptionContent(VpnUiState vpnUiState, Function1 function1, Function0 actionCallback, Function1 function12) {
        this.state = vpnUiState;
        this.onLanguageChange = function1;
        this.onPurchase = actionCallback;
        this.onSelectPlan = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 onPurchase;
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean no argument changed, so a skipping composer can reuse the whole
        // previous output.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacedBy = compose.Arrangement.spacedBy(10);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap lv = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node; the final endNode() closes it, so every group opened
            // below must be closed before that.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv);
            // The key hash is written only on insert or when the stored value differs, which
            // avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                composer.updateRememberedValue(i);
                composer.apply(i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            VpnUiState vpnUiState = this.state;
            String value = vpnUiState.selectedLanguage;
            String messageRu = "Бета: 1 месяц за 149 ₽. Без рекламы и автосписаний.";
            String messageEn = "Beta: 1 month for 149 RUB. No ads or automatic renewal.";
            String string = SettingsComponentsKt.pickLocalized(value, messageRu, messageEn);
            long col = SettingsComponentsKt.ColorMuted;
            TextKt.Text(string, null, col, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            // Wrapping the loop in one replaceable group keeps the slots after it stable when the
            // number of plans changes.
            composer.startReplaceableGroup(626903014);
            Iterator iterator = vpnUiState.premiumPlans.iterator();
            Object action;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The same sentinel is kept after the loop and used to detect empty slots in the
                // remember blocks below.
                action = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                PremiumPlan premiumPlan = (PremiumPlan) iterator.next();
                String id2 = premiumPlan.id;
                boolean selected = Intrinsics.areEqual(vpnUiState.selectedPremiumPlanId, id2);
                String productId = premiumPlan.productId;
                // A per-product price from priceLabels wins. With no entry for productId, the
                // plan's own priceLabel is shown instead.
                String label = (String) vpnUiState.premiumPriceLabelsByProductId.get(productId);
                if (label == null) {
                    label = premiumPlan.priceLabel;
                }
                String price = label;
                composer.startReplaceableGroup(-1452421588);
                Function1 onSelectPlan = this.onSelectPlan;
                // Non-short-circuit | makes both changed() calls run every time; skipping one
                // would shift the slot reads that follow.
                boolean changed = composer.changed(onSelectPlan) | composer.changed(premiumPlan);
                Object nextSlot = composer.rememberedValue();
                // The select callback is rebuilt only when the callback or the plan changed, so
                // PlanOption keeps getting the same instance otherwise.
                if (changed || nextSlot == action) {
                    nextSlot = new ActionTask(onSelectPlan, 7, premiumPlan);
                    composer.updateRememberedValue(nextSlot);
                }
                Function0 onSelect = (Function0) nextSlot;
                composer.endReplaceGroup();
                SettingsComponentsKt.PlanOption(premiumPlan, selected, price, onSelect, composer, 0);
            }
            composer.endReplaceGroup();
            String email = vpnUiState.receiptEmail;
            // A blank receipt email (empty or whitespace only) falls back to fallbackEmail, which
            // may itself be blank.
            if (StringsKt.isBlank(email)) {
                email = vpnUiState.accountEmail;
            }
            // No inputs are given, so the remembered state is never reset by a change of
            // arguments.
            Object[] args = new Object[0];
            composer.startReplaceableGroup(626916429);
            Object nextSlot2 = composer.rememberedValue();
            // The initializer is created once and then read back from its slot on every
            // recomposition.
            if (nextSlot2 == action) {
                nextSlot2 = new DefaultValueProvider(12);
                composer.updateRememberedValue(nextSlot2);
            }
            Function0 onReset = (Function0) nextSlot2;
            composer.endReplaceGroup();
            MutableState showReceiptCard = (MutableState) RememberSaveableKt.rememberSaveable(args, null, null, onReset, composer, 3072, 6);
            // A blank email always forces the editable field, whatever the flag holds; otherwise
            // the read-only line with a button is shown.
            if (((Boolean) showReceiptCard.getValue()).booleanValue() || StringsKt.isBlank(email)) {
                composer.startReplaceableGroup(-2040323236);
                KeyboardOptions options = compose.KeyboardOptions.KeyboardOptions(6);
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                ComposableLambda colors = ComposableLambdaKt.rememberComposableLambda(734588215, true, new ScreenSectionContent(1, vpnUiState), composer, 0);
                Function1 onValueChange = this.onLanguageChange;
                OutlinedTextFieldKt.OutlinedTextField(email, onValueChange, modifier, false, false, null, (Function2) colors, null, null, null, null, null, null, false, null, options, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2039820230);
                Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                androidx.compose.ui.layout.MeasurePolicy policy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
                int i2 = composer.getCompoundKeyHash();
                CompositionLocalMap lv2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy2);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), lv2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                    composer.updateRememberedValue(i2);
                    composer.apply(i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized2);
                String pickLocalized = SettingsComponentsKt.pickLocalized(vpnUiState.selectedLanguage, "Чек придёт на " + email, "Receipt will go to " + email);
                long col2 = SettingsComponentsKt.ColorMuted;
                TextKt.Text(pickLocalized, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), col2, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                composer.startReplaceableGroup(-1452381618);
                // The click lambda captures showReceiptCard and is recreated only when that state
                // object changes.
                boolean changed2 = composer.changed(showReceiptCard);
                Object nextSlot3 = composer.rememberedValue();
                if (changed2 || nextSlot3 == action) {
                    nextSlot3 = new SettingsStateSetter(showReceiptCard, 13);
                    composer.updateRememberedValue(nextSlot3);
                }
                Function0 onClick = (Function0) nextSlot3;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1124519513, true, new PremiumContent(vpnUiState, 8), composer, 0), composer, 805306368, 510);
                // First closes the row node, then the replaceable group opened for this branch;
                // the order must mirror how they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The purchase button is shown in both branches, always after the email part.
            Modifier modifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(-388955153, true, new PremiumContent(vpnUiState, 9), composer, 0);
            onPurchase = this.onPurchase;
            ButtonKt.TextButton(onPurchase, modifier2, false, null, null, null, null, null, null, (Function3) buttonContent, composer, 805306416, 508);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
