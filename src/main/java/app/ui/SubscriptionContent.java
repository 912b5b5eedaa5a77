/*
 * Renders the subscription section from one VpnUiState and three callbacks: a localized beta
 * notice, one PlanOption per premium plan, a receipt email part and a full-width restore button.
 * invoke builds a single spaced column. Each lambda handed to a child is remembered in its own
 * replaceable group and rebuilt only when its inputs change. The receipt part switches between an
 * editable field and a summary row with an edit button, driven by a saveable Boolean state and by
 * whether any email is known.
 */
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
 * the receipt email and the button that refreshes the subscription status.
 */
public final class SubscriptionContent implements Function2 {
    /**
     * Read on every pass for the language, plans, selected plan, price labels and emails.
     */
    public final VpnUiState state;
    /**
     * Passed unchanged to the text field as its onValueChange.
     */
    public final Function1 onReceiptEmailChange;
    public final Function0 onRestorePurchase;
    /**
     * Wrapped for each plan in an ActionTask together with that plan, so each option reports its
     * own plan.
     */
    public final Function1 onSelectPlan;

    public SubscriptionContent(VpnUiState state, Function1 onReceiptEmailChange, Function0 onRestorePurchase, Function1 onSelectPlan) {
        this.state = state;
        this.onReceiptEmailChange = onReceiptEmailChange;
        this.onRestorePurchase = onRestorePurchase;
        this.onSelectPlan = onSelectPlan;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 onRestorePurchase;
        Composer composer = (Composer) composerArg;
        // Skips the whole section when the changed flags show no new input and the composer
        // permits skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Children of the column are spaced 10 apart and aligned to its start.
            Arrangement.HorizontalOrVertical spacedBy = compose.Arrangement.spacedBy(10);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            // The key hash is written only on insert or when the stored language differs, which
            // avoids a redundant node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            VpnUiState state = this.state;
            String language = state.selectedLanguage;
            String messageRu = "Бета: 1 месяц за 149 ₽. Без рекламы и автосписаний.";
            String messageEn = "Beta: 1 month for 149 RUB. No ads or automatic renewal.";
            // pickLocalized receives the selected language plus a Russian and an English notice;
            // the result is drawn in ColorMuted at the default size.
            String betaNotice = SettingsComponentsKt.pickLocalized(language, messageRu, messageEn);
            long mutedColor = SettingsComponentsKt.ColorMuted;
            TextKt.Text(betaNotice, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            // The plan loop runs inside one replaceable group, so a change in the number of plans
            // replaces only that group.
            composer.startReplaceableGroup(626903014);
            Iterator iterator = state.premiumPlans.iterator();
            Object empty;
            // empty is read before the hasNext test, so it is set even when there are no plans;
            // the receipt code below compares remembered values against it.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                PremiumPlan plan = (PremiumPlan) iterator.next();
                String planId = plan.id;
                // A plan is marked selected when its id equals selectedPremiumPlanId; if no id
                // matches, no option is selected.
                boolean selected = Intrinsics.areEqual(state.selectedPremiumPlanId, planId);
                String productId = plan.productId;
                // A label for the plan's productId takes precedence; a missing key or a null value
                // falls back to the plan's own priceLabel. Example: an empty map shows every
                // plan's priceLabel.
                String label = (String) state.premiumPriceLabelsByProductId.get(productId);
                if (label == null) {
                    label = plan.priceLabel;
                }
                String price = label;
                // Every plan's remembered action sits in a nested group with the same key, so the
                // group's position in the loop tells the plans apart.
                composer.startReplaceableGroup(-1452421588);
                Function1 onSelectPlan = this.onSelectPlan;
                // The non-short-circuit | makes both changed() calls run on every pass, so each
                // keeps its own slot; the action is rebuilt when either the callback or the plan
                // differs.
                boolean changed = composer.changed(onSelectPlan) | composer.changed(plan);
                Object selectPlan = composer.rememberedValue();
                if (changed || selectPlan == empty) {
                    selectPlan = new ActionTask(onSelectPlan, 7, plan);
                    composer.updateRememberedValue(selectPlan);
                }
                Function0 onSelect = (Function0) selectPlan;
                composer.endReplaceGroup();
                // PlanOption gets the plan, its selected flag, the resolved price and the
                // remembered action.
                SettingsComponentsKt.PlanOption(plan, selected, price, onSelect, composer, 0);
            }
            composer.endReplaceGroup();
            String email = state.receiptEmail;
            // A blank receipt email (empty or whitespace only) falls back to accountEmail, which
            // may itself be blank.
            if (StringsKt.isBlank(email)) {
                email = state.accountEmail;
            }
            Object[] args = new Object[0];
            // The initial-value provider is remembered once, with no changed check, because
            // DefaultValueProvider(12) takes no input from this pass.
            composer.startReplaceableGroup(626916429);
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new DefaultValueProvider(12);
                composer.updateRememberedValue(rememberedInit);
            }
            Function0 init = (Function0) rememberedInit;
            composer.endReplaceGroup();
            // rememberSaveable with no keys keeps this Boolean state across recomposition and
            // saved instance state; its first value comes from the provider above.
            MutableState showReceiptCard = (MutableState) RememberSaveableKt.rememberSaveable(args, null, null, init, composer, 3072, 6);
            // The field is shown when this state is true or when no email is known. Example: a
            // blank receipt email, a non-blank account email and the state false give the summary
            // row instead.
            if (((Boolean) showReceiptCard.getValue()).booleanValue() || StringsKt.isBlank(email)) {
                composer.startReplaceableGroup(-2040323236);
                KeyboardOptions options = compose.KeyboardOptions.KeyboardOptions(6);
                Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // The field label is a remembered composable built from ScreenSectionContent with
                // the state.
                ComposableLambda fieldLabel = ComposableLambdaKt.rememberComposableLambda(734588215, true, new ScreenSectionContent(1, state), composer, 0);
                Function1 onValueChange = this.onReceiptEmailChange;
                // The field displays email, which may be the account fallback, and sends each edit
                // to onReceiptEmailChange.
                OutlinedTextFieldKt.OutlinedTextField(email, onValueChange, fieldModifier, false, false, null, (Function2) fieldLabel, null, null, null, null, null, null, false, null, options, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                composer.endReplaceGroup();
            } else {
                // Summary row: full width and vertically centered, with the receipt line weighted
                // to take the room left beside the edit button.
                composer.startReplaceableGroup(-2039820230);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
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
                // The email is concatenated into both language variants before pickLocalized
                // chooses one.
                String receiptLine = SettingsComponentsKt.pickLocalized(state.selectedLanguage, "Чек придёт на " + email, "Receipt will go to " + email);
                long receiptColor = SettingsComponentsKt.ColorMuted;
                TextKt.Text(receiptLine, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), receiptColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                composer.startReplaceableGroup(-1452381618);
                boolean showReceiptChanged = composer.changed(showReceiptCard);
                Object editReceipt = composer.rememberedValue();
                // The edit action is rebuilt only when showReceiptCard is a different state object
                // or the slot is empty; SettingsStateSetter receives that state and 13.
                if (showReceiptChanged || editReceipt == empty) {
                    editReceipt = new SettingsStateSetter(showReceiptCard, 13);
                    composer.updateRememberedValue(editReceipt);
                }
                Function0 onEditReceipt = (Function0) editReceipt;
                composer.endReplaceGroup();
                // The button's label is built from PremiumContent with the state and 8.
                ButtonKt.TextButton(onEditReceipt, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1124519513, true, new PremiumContent(state, 8), composer, 0), composer, 805306368, 510);
                // endNode closes the row and endReplaceGroup then closes the branch group; the
                // order matters because the row was opened inside that group.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The refresh button is shown in both branches, always after the email part.
            Modifier buttonModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(-388955153, true, new PremiumContent(state, 9), composer, 0);
            onRestorePurchase = this.onRestorePurchase;
            // onRestorePurchase is the button's click action, and PremiumContent with 9 supplies
            // its label.
            ButtonKt.TextButton(onRestorePurchase, buttonModifier, false, null, null, null, null, null, null, (Function3) buttonContent, composer, 805306416, 508);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
