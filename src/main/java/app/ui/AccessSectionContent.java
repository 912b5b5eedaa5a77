/*
 * Draws one of five card bodies on a VPN screen as a single Compose content lambda: the current
 * access section, a battery optimisation prompt, an active session row, a label/value/hint block
 * and a selected server row. The variant field picks the branch in invoke. The three untyped
 * fields payload, extra and callback are cast to different types in each branch, so constructor
 * arguments must match what that branch expects. Each branch builds its layout nodes by hand: it
 * starts a node, creates or reuses it, sets the measure policy, locals, key hash and modifier,
 * emits the children and then ends the node. Click handlers are cached in remembered slots inside
 * replace groups.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import compose.CardDefaults;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.BorderStrokeKt;
import compose.ClickableKt;
import compose.PaddingKt;
import compose.Role;
import compose.RoundedCornerShapeKt;
import compose.Updater;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.Color;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda that takes a ColumnScope, a Composer and change flags. Variant 0 expects a screen
 * column scope and every other variant a card scope; each call redraws only the branch chosen by
 * variant.
 */
public final class AccessSectionContent implements Function3 {
    // Selects which card body this instance renders
    public final int variant;
    /**
     * Main input of a branch: the VpnUiState for variants 0 and 2, the language code string for 1,
     * the label text for 3 and a nullable ServerSummary for the default branch.
     */
    public final Object payload;
    /**
     * Second input: a Function0 card click action for 0, a Context for 1, the ActiveVpnSession for
     * 2, the value text for 3 and the server title text for the default branch.
     */
    public final Object extra;
    /**
     * Third input: a Function1 for the referral section in 0, a MutableState handed to the dismiss
     * setter in 1, the session select callback in 2, the hint text in 3 and the language code in
     * the default branch.
     */
    public final Object callback;

    /**
     * General constructor. No check ties the argument types to variant, so a mismatch shows up
     * only as a ClassCastException when invoke reaches that branch.
     */
    public AccessSectionContent(Object payload, Object extra, Object callback, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Shortcut for the session row. It fixes variant 2 and stores its arguments in a different
     * order from the general constructor: session goes to extra, onSelect to callback and state to
     * payload.
     */
    public AccessSectionContent(app.vpn.ActiveVpnSession session, kotlin.jvm.functions.Function1 onSelect, VpnUiState state) {
        this.variant = 2;
        this.extra = session;
        this.callback = onSelect;
        this.payload = state;
    }

    /**
     * Unboxes the three arguments, draws the chosen branch and returns Unit. In every branch, when
     * the flags masked with 17 equal 16 and the composer reports that it may skip, the whole group
     * is skipped and no child is emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These casts throw if the host passes other types, and changedArg must be a boxed Number.
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                // Current access section
                Intrinsics.checkNotNullParameter(scope, "$this$ScreenColumn");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // payload must be a non-null VpnUiState here. premiumActive decides the headline,
                // the subtitle and whether the account section is shown.
                final VpnUiState appState = (VpnUiState) payload;
                final boolean premium = appState.premiumActive;
                // HintCard gets a localized title, a headline and a subtitle. The headline is
                // Premium for premium users and the trial status text otherwise. The subtitle
                // walks a chain: renewal text for premium, speed text if a future deadline exists,
                // the Get Premium prompt if unavailable, then a not_started check. Example: a
                // non-premium state with no future deadline, not unavailable, and trialStatus
                // not_started shows the line about the trial starting at the first connection. Any
                // other trial status shows Trial in progress.
                VpnScreenKt.HintCard(VpnScreenKt.pickLocalized(appState.selectedLanguage, "ТЕКУЩИЙ ДОСТУП", "CURRENT ACCESS"), premium ? "Premium" : VpnScreenKt.trialStatusText(appState, false), premium ? VpnScreenKt.subscriptionRenewalText(appState) : VpnStatusUtil.hasFutureDeadline(appState) ? VpnScreenKt.premiumSpeedText(appState) : VpnStatusUtil.isUnavailable(appState) ? VpnScreenKt.pickLocalized(appState.selectedLanguage, "Чтобы продолжить, оформите Premium", "Get Premium to continue") : Intrinsics.areEqual(appState.trialStatus, "not_started") ? VpnScreenKt.pickLocalized(appState.selectedLanguage, "Пробный период начинается с первого подключения", "Trial starts at your first connection") : VpnScreenKt.pickLocalized(appState.selectedLanguage, "Пробный период идёт", "Trial in progress"), composer, 0);
                SpacerKt.Spacer(compose.SizeKt.height(Modifier.Companion, 20), composer, 0);
                // The account section appears only for non-premium users. The replace group keeps
                // slot positions stable when premium flips, and it must be closed by the matching
                // endReplaceGroup().
                composer.startReplaceGroup(-125776153);
                if (!premium) {
                    VpnScreenKt.AccountSection(appState, composer, 0);
                    SpacerKt.Spacer(compose.SizeKt.height(Modifier.Companion, 12), composer, 0);
                }
                composer.endReplaceGroup();
                // Full-width premium card. The whole card is clickable with a button role and runs
                // extra as a Function0. Its content is PremiumContent variant 0, remembered under
                // a fixed key so the same lambda instance survives recomposition.
                CardKt.Card(ClickableKt.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, Role.getButton(), (Function0) extra), RoundedCornerShapeKt.RoundedCornerShape(24), CardDefaults.cardColors(VpnScreenKt.cardBackground, 0L, composer, 6, 14), null, BorderStrokeKt.BorderStroke(1, Color.copy(VpnScreenKt.borderColor, 0.5F)), (Function3) ComposableLambdaKt.rememberComposableLambda(-799916483, true, new PremiumContent(appState, 0), composer, 0), composer, 221184, 8);
                final app.vpn.ReferralState referral = appState.referral;
                // Without referral data, both the spacer and the referral section are left
                // out.
                if (referral != null) {
                    SpacerKt.Spacer(compose.SizeKt.height(Modifier.Companion, 12), composer, 0);
                    // callback is cast to Function1 only on this path, so its type matters only
                    // when referral data is present.
                    VpnScreenKt.ReferralSection(appState, referral, (kotlin.jvm.functions.Function1) this.callback, composer, 0);
                }
                break;
            }
            case 1: {
                // Battery optimization card with two buttons
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Column padded by 17 and aligned top-start. The same node factory and setters are
                // reused for the nested button row below.
                Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 17);
                final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                final int columnKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                // materializeModifier resolves composed modifier elements in the current
                // composition before the modifier is set on the node.
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Create the node on insert and reuse it otherwise. Then set the policy, locals,
                // key hash and modifier. This node is closed by the second endNode() at the
                // end of the branch.
                composer.startNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, setMeasurePolicy, columnPolicy);
                final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, setLocals, columnLocals);
                final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only on insert or when it differs from the
                // remembered value, so an unchanged hash costs no apply on recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);}
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, setModifier, columnModifier);
                // payload carries the language code. It picks Russian or English for both texts
                // and for both button labels.
                final String language = (String) payload;
                TextKt.Text(VpnScreenKt.pickLocalized(language, "Разрешите работу без ограничений", "Allow unrestricted battery use"), null, VpnScreenKt.textPrimary, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                SpacerKt.Spacer(compose.SizeKt.height(Modifier.Companion, 6), composer, 0);
                // Explanation at 13sp in the secondary color, shown directly under the bold title
                // after a 6 gap.
                TextKt.Text(VpnScreenKt.pickLocalized(language, "Иначе при выключенном экране телефон усыпляет SKIPPER и подключение может ненадолго прерываться. На расход батареи это почти не влияет.", "Otherwise the phone puts SKIPPER to sleep with the screen off and the connection may briefly drop. Battery impact is minimal."), null, VpnScreenKt.textSecondary, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Width-filling row with end arrangement, so the two buttons sit at the right edge
                // of the card.
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                final int rowKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                Updater.set(composer, setLocals, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);}
                Updater.set(composer, setModifier, rowModifier);
                composer.startReplaceGroup(553288587);
                Object dismissAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The setter is built only when the slot is empty. It stays bound to the
                // MutableState that was in callback at first composition and is not rebuilt if a
                // different state object arrives later.
                if (dismissAction == empty) {
                    dismissAction = new SettingsStateSetter((MutableState) this.callback, 2);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                composer.endReplaceGroup();
                // The first button uses the remembered setter; its label is DialogButtons variant
                // 2 in the chosen language.
                ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1209218114, true, new DialogButtons(language, 2), composer, 0), composer, 805306374, 510);
                composer.startReplaceGroup(553293668);
                final Context context = (Context) extra;
                // changedInstance compares by identity, so the launcher is rebuilt whenever a
                // different Context object arrives, as well as on first composition.
                boolean contextChanged = composer.changedInstance(context);
                Object openAction = composer.rememberedValue();
                if (contextChanged || openAction == empty) {
                    openAction = new app.auth.SettingsLauncher(2, context);
                    composer.updateRememberedValue(openAction);
                }
                Function0 onOpenSettings = (Function0) openAction;
                composer.endReplaceGroup();
                // The second button runs SettingsLauncher mode 2 bound to the context; its label
                // is DialogButtons variant 3.
                ButtonKt.TextButton(onOpenSettings, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2021120537, true, new DialogButtons(language, 3), composer, 0), composer, 805306368, 510);
                // The first endNode closes the button row and the second closes the outer column.
                // Both are needed to keep the node tree balanced.
                composer.endNode();
                composer.endNode();
                break;
            }
            case 2: {
                // Session row with an action button
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Row padded by 14 with its children centered vertically: the session name on the
                // left and the action button on the right.
                Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 14);
                final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                final int rowKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);}
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                final app.vpn.ActiveVpnSession session = (app.vpn.ActiveVpnSession) extra;
                final String deviceName = session.deviceName;
                // deviceId is used when deviceName is null; for example, a session with no name
                // shows its id instead.
                final String title = deviceName == null ? session.deviceId : deviceName;
                final long textColor = VpnScreenKt.textPrimary;
                // Weight 1 with fill true makes the name take all space the button leaves, and
                // maxLines 1 keeps it to a single line.
                TextKt.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 384, 3072, 122872);
                composer.startReplaceGroup(-1907189624);
                final kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.callback;
                // The non-short-circuit | makes both changed() calls run every time, because each
                // call reads its own slot. With || a true first result would skip the second read
                // and shift the slot order. The action is rebuilt when either onSelect or session
                // changes.
                boolean argsChanged = composer.changed(onSelect) | composer.changed(session);
                Object selectAction = composer.rememberedValue();
                if (argsChanged || selectAction == Composer.Companion.getEmpty()) {
                    selectAction = new app.api.ActionTask(onSelect, 6, session);
                    composer.updateRememberedValue(selectAction);
                }
                Function0 onClick = (Function0) selectAction;
                composer.endReplaceGroup();
                // The button label comes from PremiumContent variant 5 over the state held in
                // payload.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-973377757, true, new PremiumContent((VpnUiState) payload, 5), composer, 0), composer, 805306368, 510);
                // Closes the row opened at the start of this branch.
                composer.endNode();
                break;
            }
            case 3: {
                // Label, large value and hint text
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Column padded by 20 that holds three stacked texts with no spacers between them.
                Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 20);
                final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                final int columnKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);}
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                // Small 11sp bold label with 1sp letter spacing, taken from payload.
                TextKt.Text((String) payload, null, VpnScreenKt.labelColor, TextUnitKt.getSp(11), null, FontWeight.Companion.getBold(), null, TextUnitKt.getSp(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
                // Main value at 30sp bold with a 36sp line height, taken from extra.
                TextKt.Text((String) extra, null, VpnScreenKt.textPrimary, TextUnitKt.getSp(30), null, FontWeight.Companion.getBold(), null, 0L, null, null, TextUnitKt.getSp(36), 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
                // Hint at 12sp in the secondary color, taken from callback. In this branch all
                // three fields must be Strings.
                TextKt.Text((String) this.callback, null, VpnScreenKt.textSecondary, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.endNode();
                break;
            }
            default: {
                // Selected server row
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 17);
                final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                final int rowKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, setLocals, rowLocals);
                final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);}
                final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, setModifier, rowModifier);
                // payload may be null, and then a globe glyph replaces the country flag.
                final app.vpn.ServerSummary server = (app.vpn.ServerSummary) payload;
                TextKt.Text(server != null ? VpnScreenKt.flagEmoji(server.countryCode) : "🌐", null, 0L, TextUnitKt.getSp(27), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                SpacerKt.Spacer(compose.SizeKt.width(Modifier.Companion, 12), composer, 0);
                // The inner column takes the width left between the flag and the chevron, so a
                // long server name cannot push the chevron off the row.
                Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                composer.startNode();
                if (composer.getInserting()) composer.createNode(nodeFactory);
                else composer.useNode();
                Updater.set(composer, setMeasurePolicy, columnPolicy);
                Updater.set(composer, setLocals, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);}
                Updater.set(composer, setModifier, columnModifier);
                final long textColor = VpnScreenKt.textPrimary;
                final FontWeight bold = FontWeight.Companion.getBold();
                // Server title from extra in bold. The next line shows the localized Choose server
                // prompt, with callback used as the language code.
                TextKt.Text((String) extra, null, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                TextKt.Text(VpnScreenKt.pickLocalized((String) this.callback, "Выбрать сервер", "Choose server"), null, VpnScreenKt.textSecondary, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                // Closes the inner column. The next endReplaceGroup() closes the outer row.
                composer.endNode();
                // Trailing chevron at 26sp in the primary color, placed after the weighted column.
                TextKt.Text("›", null, textColor, TextUnitKt.getSp(26), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // This endNode closes the outer row opened at the start of this branch.
                composer.endNode();
                break;
            }
        }
        // Every branch that is not skipped ends at this shared Unit return.
        return Unit.INSTANCE;
    }
}
