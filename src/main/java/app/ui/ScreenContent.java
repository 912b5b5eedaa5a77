/*
 * Renders three different composable bodies from one Function3, chosen by branch. Branch 0 builds
 * the autostart hint card with two buttons. Branch 1 builds the diagnostics screen body with a
 * report or empty state, run and report buttons, and active device cards. Any other value builds a
 * protocol option row. The four Object slots carry different types per branch and are cast inside
 * invoke, so callers must fill them to match the branch they pick. Click handlers are cached in
 * remembered slots and rebuilt only when their input changes, and every startNode is matched by an
 * endNode.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.api.ActionTask;
import app.auth.ClientPreferences;
import app.auth.SettingsLauncher;
import app.vpn.ActiveVpnSession;
import app.vpn.ProtocolMode;
import app.vpn.VpnDiagnosticReport;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.ButtonDefaults;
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
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements Function3 {
    /**
     * Holds 0, 1 or anything else; every value other than 0 and 1 reaches the protocol row.
     */
    public final int branch;
    /**
     * Slots are untyped because their meaning depends on branch. For 0 they hold a language
     * String, ClientPreferences, a Context and a MutableState. For 1 they hold a VpnUiState, a run
     * action, a report action and a Function1 for session cards. For the protocol row they hold
     * the language, selected mode, current mode and description.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * General constructor; argument order matches the slot order, with branch last.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, int branch) {
        this.branch = branch;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Fixes branch to 2 for the protocol row. It stores selected in the second slot, current in
     * the third, language first and description fourth, so the argument order differs from the
     * slot order.
     */
    public ScreenContent(ProtocolMode selected, ProtocolMode current, String language, String description) {
        this.branch = 2;
        this.secondArg = selected;
        this.thirdArg = current;
        this.firstArg = language;
        this.fourthArg = description;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Reads all four slots up front; each branch casts only the ones it uses.
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthArg;
        Object first = this.firstArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.branch) {
            case 0: {
                // Autostart hint card
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skips when the change flags show nothing changed (bit 4 set, bit 0 clear) and
                // the composer permits skipping; the same rule guards the other branches.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingKt.padding(modifierCompanion, 17);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Creates the outer column node on first composition and reuses it afterwards;
                    // the row node opened later is nested inside it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, setLocals, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the remembered value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, setModifier, modifierMaterialize);
                    String language = (String) first;
                    TextKt.Text(VpnScreenKt.pickLocalized(language, "Включите автозапуск", "Allow autostart"), null, VpnScreenKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    // A spacer of height 6 separates the bold heading from the explanation.
                    SpacerKt.Spacer(compose.SizeKt.height(modifierCompanion, 6), composer, 0);
                    TextKt.Text(VpnScreenKt.pickLocalized(language, "На Xiaomi, Redmi и Poco без автозапуска подключение не восстановится само после перезагрузки телефона. Найдите SKIPPER в списке и включите переключатель.", "On Xiaomi, Redmi and Poco the connection cannot restart after a reboot without autostart. Find SKIPPER in the list and turn it on."), null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // SpaceBetween places the two buttons at opposite ends of the full-width row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Updater.set(composer, setLocals, rowLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        composer.updateRememberedValue(rowKeyHash);
                        composer.apply(rowKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, rowModifier);
                    // Each cached handler lives in its own replaceable group so that its
                    // remembered slot is read and written within a matching start and end.
                    composer.startReplaceableGroup(-377639115);
                    ClientPreferences clientPreferences = (ClientPreferences) second;
                    boolean preferencesChanged = composer.changed(clientPreferences);
                    Object allowAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The empty sentinel marks a slot never filled, so the handler is built on
                    // first composition and rebuilt only when the preferences object changes;
                    // otherwise the remembered ActionTask is reused, keeping the button's onClick
                    // the same object.
                    if (preferencesChanged || allowAction == empty) {
                        allowAction = new ActionTask(clientPreferences, 5, (MutableState) fourth);
                        composer.updateRememberedValue(allowAction);
                    }
                    Function0 onAllow = (Function0) allowAction;
                    composer.endReplaceGroup();
                    // The button label is a remembered composable lambda built from DialogButtons
                    // with the language and index 0; the second button uses index 1.
                    ButtonKt.TextButton(onAllow, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1081693240, true, new DialogButtons(language, 0), composer, 0), composer, 805306368, 510);
                    composer.startReplaceableGroup(-377632928);
                    Context context = (Context) third;
                    boolean contextChanged = composer.changed(context);
                    Object settingsAction = composer.rememberedValue();
                    // Same caching rule keyed on the Context: a new SettingsLauncher is built only
                    // when the context changes or nothing is remembered yet.
                    if (contextChanged || settingsAction == empty) {
                        settingsAction = new SettingsLauncher(1, context);
                        composer.updateRememberedValue(settingsAction);
                    }
                    Function0 onOpenSettings = (Function0) settingsAction;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onOpenSettings, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1767454687, true, new DialogButtons(language, 1), composer, 0), composer, 805306368, 510);
                    // The first endNode() closes the row and the second closes the column.
                    // These must mirror the two startNode() calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                // Diagnostics screen body
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenColumn");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The first slot holds the whole UI state; the report, language, running flag
                    // and sessions are all read from it.
                    VpnUiState appState = (VpnUiState) first;
                    VpnDiagnosticReport vpnDiagnosticReport = appState.diagnosticReport;
                    composer.startReplaceableGroup(-1865106558);
                    String language = appState.selectedLanguage;
                    Unit reportShown;
                    // reportShown stays null when there is no report, and the next group uses that
                    // to decide on the empty state, so exactly one of ReportCard or EmptyState
                    // appears.
                    if (vpnDiagnosticReport == null) {
                        reportShown = null;
                    } else {
                        VpnScreenKt.ReportCard(vpnDiagnosticReport, language, composer, 8);
                        reportShown = unit;
                    }
                    composer.endReplaceGroup();
                    // The empty state is kept in its own replaceable group, apart from the report
                    // group.
                    composer.startReplaceableGroup(-1865107057);
                    if (reportShown == null) {
                        VpnScreenKt.EmptyState(VpnScreenKt.pickLocalized(language, "Проверка ещё не запускалась", "No check has been run"), VpnScreenKt.pickLocalized(language, "Проверим API, маршруты, DNS, IPv6, handshake и MTU", "Checks API, routes, DNS, IPv6, handshake, and MTU"), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // A spacer of height 12 separates the report area from the buttons.
                    SpacerKt.Spacer(compose.SizeKt.height(modifierCompanion, 12), composer, 0);
                    // The run button is disabled while diagnostics are running; for example,
                    // diagnosticsRunning true gives enabled false.
                    boolean enabled = !appState.diagnosticsRunning;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The run button spans the full width at height 54; the same fillMaxWidth
                    // modifier, without the height, is reused for the outlined button.
                    Modifier modifierHeight = compose.SizeKt.height(fillMaxWidth, 54);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors buttonColors = compose.ButtonDefaults.buttonColors(VpnScreenKt.ColorOnline, VpnScreenKt.ColorAccent, composer, 0);
                    ComposableLambda runLabel = ComposableLambdaKt.rememberComposableLambda(506361101, true, new PremiumContent(appState, 3), composer, 0);
                    // Clicking runs the action from the second slot; the label comes from
                    // PremiumContent with index 3.
                    ButtonKt.Button((Function0) second, modifierHeight, enabled, null, buttonColors, null, null, null, null, (Function3) runLabel, composer, 805306416, 488);
                    composer.startReplaceableGroup(-1865080642);
                    // The outlined button, wired to the third slot, appears only once a report
                    // exists and is wrapped in a replaceable group because it is conditional.
                    if (appState.diagnosticReport != null) {
                        ComposableLambda reportLabel = ComposableLambdaKt.rememberComposableLambda(1501391082, true, new PremiumContent(appState, 4), composer, 0);
                        ButtonKt.OutlinedButton((Function0) third, fillMaxWidth, false, null, null, null, null, null, null, (Function3) reportLabel, composer, 805306416, 508);
                    }
                    composer.endReplaceGroup();
                    List list = appState.activeSessions;
                    // With no active sessions, neither the section title nor any card is emitted.
                    if (!list.isEmpty()) {
                        VpnScreenKt.SectionTitle(VpnScreenKt.pickLocalized(language, "Активные устройства", "Active devices"), composer, 0);
                        for (ActiveVpnSession activeVpnSession : (List<ActiveVpnSession>) list) {
                            CardColors cardColors = CardDefaults.cardColors(VpnScreenKt.ColorAccent, 0L, composer, 6, 14);
                            // One full-width card per session, colored with the accent color,
                            // whose body AccessSectionContent builds from the session, the
                            // fourth-slot callback and the UI state.
                            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, cardColors, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(454221988, true, new AccessSectionContent(activeVpnSession, (Function1) fourth, appState), composer, 0), composer, 196614, 26);
                        }
                    }
                }
                return unit;
            }
            default: {
                // Protocol option row
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row is padded 16 and centers the marker and the text vertically.
                    Modifier padding = PaddingKt.padding(modifierCompanion, 16);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, padding);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, setLocals, localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, setModifier, modifierMaterialize);
                    ProtocolMode protocolMode = (ProtocolMode) second;
                    ProtocolMode currentMode = (ProtocolMode) third;
                    // The filled dot and the online color mark the mode equal to the current one;
                    // any other mode gets the hollow dot in the muted color.
                    String marker = protocolMode == currentMode ? "●" : "○";
                    TextKt.Text(marker, null, protocolMode == currentMode ? VpnScreenKt.ColorOnline : VpnScreenKt.ColorMuted, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // A spacer 12 wide separates the marker from the text column.
                    SpacerKt.Spacer(compose.SizeKt.width(Modifier.Companion, 12), composer, 0);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // The text column gets the bare modifier, with no padding or weight.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Updater.set(composer, setLocals, columnLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash);
                        composer.apply(columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, columnModifier);
                    // The bold title comes from protocolLabel for the selected mode in the given
                    // language; the muted line below is the description from the fourth slot.
                    TextKt.Text(VpnScreenKt.protocolLabel(protocolMode, (String) first), null, VpnScreenKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    TextKt.Text((String) fourth, null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // Closes the text column; the next endNode closes the row, mirroring the two
                    // startNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
