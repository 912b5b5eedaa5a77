/*
 * Composes the settings screen inside a screen column. It shows the caller's account content, a
 * protocol navigation row, and switch rows for auto reconnect, restore after restart and kill
 * switch. Navigation rows for advanced options, connection check and open-source components
 * follow, and a bordered language card comes last. Values are read from the captured VpnUiState
 * and clicks go to the captured callbacks. The only state held here is dialog visibility, kept in
 * a remembered MutableState that both the licenses row handler and the dialog's dismiss handler
 * wrap.
 */
package app.ui;

import app.vpn.ProtocolMode;
import app.vpn.VpnProtocol;
import app.vpn.VpnSessionAssignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import compose.CardDefaults;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import compose.BorderStrokeKt;
import compose.RoundedCornerShapeKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenContent implements Function3 {
    public final Function2 accountContent;
    public final VpnUiState state;
    public final Function0 onProtocolClick;
    public final Function1 onAutoReconnect;
    public final Function1 onRestoreAfterRestart;
    public final Function1 onKillSwitch;
    public final Function0 onAdvanced;
    public final Function0 onConnectionCheck;
    public final Function1 onLanguageChange;

    public SettingsScreenContent(Function2 accountContent, VpnUiState state, Function0 onProtocolClick, Function1 onAutoReconnect, Function1 onRestoreAfterRestart, Function1 onKillSwitch, Function0 onAdvanced, Function0 onConnectionCheck, Function1 onLanguageChange) {
        this.accountContent = accountContent;
        this.state = state;
        this.onProtocolClick = onProtocolClick;
        this.onAutoReconnect = onAutoReconnect;
        this.onRestoreAfterRestart = onRestoreAfterRestart;
        this.onKillSwitch = onKillSwitch;
        this.onAdvanced = onAdvanced;
        this.onConnectionCheck = onConnectionCheck;
        this.onLanguageChange = onLanguageChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenColumn");
        // The body is skipped only when bit 4 (16) is set, bit 0 is clear and composer.getSkipping() is true.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // accountContent is invoked first, with changed 0, so its output sits at the top of
            // the column.
            this.accountContent.invoke(composer, 0);
            SpacerKt.Spacer(compose.SizeKt.height(Modifier.Companion, 12), composer, 0);
            VpnUiState state = this.state;
            String protocolTitle = VpnScreenKt.localized(state.selectedLanguage, "Протокол", "Protocol");
            String language = state.selectedLanguage;
            // An AMNEZIAWG session reports the XRAY label when throughXray is set and the
            // AMNEZIAWG label otherwise. Any other session protocol shows the fixed text
            // WireGuard.
            VpnSessionAssignment session = state.activeSession;
            String protocolSummary;
            // protocol of the running session, if any
            String currentProtocol = session != null ? session.protocol == VpnProtocol.AMNEZIAWG ? state.throughXray ? VpnScreenKt.protocolLabel(ProtocolMode.XRAY, language) : VpnScreenKt.protocolLabel(ProtocolMode.AMNEZIAWG, language) : "WireGuard" : null;
            String selectedProtocol = VpnScreenKt.protocolLabel(state.protocolMode, language);
            // The summary names the running protocol only when it differs from the selected mode.
            // For example, selected label S and current label C give "S · now C" in English. With
            // no session, or with a matching label, the summary is just S.
            if (currentProtocol != null && !currentProtocol.equals(selectedProtocol)) {
                protocolSummary = selectedProtocol + VpnScreenKt.localized(language, " · сейчас ", " · now ") + currentProtocol;
            } else {
                protocolSummary = selectedProtocol;
            }
            VpnScreenKt.NavigationRow(protocolTitle, protocolSummary, this.onProtocolClick, composer, 0);
            // Each switch row reads its flag from state and passes the toggle to its own callback.
            // The kill-switch title is not localized.
            VpnScreenKt.SwitchRow(VpnScreenKt.localized(language, "Автопереподключение", "Auto reconnect"), null, state.autoReconnectEnabled, this.onAutoReconnect, composer, 48);
            VpnScreenKt.SwitchRow(VpnScreenKt.localized(language, "После перезапуска", "Restore after restart"), VpnScreenKt.localized(language, "Восстановить последнюю запрошенную сессию", "Restore the last requested session"), state.resumeAfterRestartEnabled, this.onRestoreAfterRestart, composer, 0);
            VpnScreenKt.SwitchRow("Kill Switch Android", VpnScreenKt.localized(language, "Системная блокировка трафика без туннеля", "System-level traffic blocking without the tunnel"), state.killSwitchEnabled, this.onKillSwitch, composer, 6);
            VpnScreenKt.NavigationRow(VpnScreenKt.localized(language, "Расширенные", "Advanced"), VpnScreenKt.localized(language, "IPv6, MTU, приложения", "IPv6, MTU, apps"), this.onAdvanced, composer, 0);
            VpnScreenKt.NavigationRow(VpnScreenKt.localized(language, "Проверка соединения", "Connection check"), VpnScreenKt.localized(language, "API, туннель, DNS, handshake", "API, tunnel, DNS, handshake"), this.onConnectionCheck, composer, 0);
            composer.startReplaceGroup(-1231379816);
            Object dialogSlot = composer.rememberedValue();
            // Created once for this position with no keys and starting at false. It is kept across
            // recompositions, so the dialog's open flag survives redraws of the screen.
            if (dialogSlot == Composer.Companion.getEmpty()) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogSlot);
            }
            // whether the open-source licenses dialog is shown
            MutableState dialogVisible = (MutableState) dialogSlot;
            composer.endReplaceGroup();
            String licensesTitle = VpnScreenKt.localized(language, "Открытые компоненты", "Open-source components");
            String licensesSummary = VpnScreenKt.localized(language, "AmneziaWG, WireGuard, лицензии", "AmneziaWG, WireGuard, licenses");
            composer.startReplaceGroup(-1231372499);
            Object openSlot = composer.rememberedValue();
            // The licenses row's click handler is a SettingsStateSetter over dialogVisible with
            // kind 14. It is also remembered once, without keys.
            if (openSlot == Composer.Companion.getEmpty()) {
                openSlot = new SettingsStateSetter(dialogVisible, 14);
                composer.updateRememberedValue(openSlot);
            }
            Function0 openAction = (Function0) openSlot;
            composer.endReplaceGroup();
            VpnScreenKt.NavigationRow(licensesTitle, licensesSummary, openAction, composer, 384);
            composer.startReplaceGroup(-1231371383);
            // Reading dialogVisible here subscribes this body to it, so a change recomposes and
            // adds or removes the dialog. The dismiss handler, kind 15, is remembered only while
            // the dialog is composed.
            if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1231369554);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == Composer.Companion.getEmpty()) {
                    dismissSlot = new SettingsStateSetter(dialogVisible, 15);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismissDialog = (Function0) dismissSlot;
                composer.endReplaceGroup();
                VpnScreenKt.OpenSourceDialog(language, onDismissDialog, composer, 48);
            }
            composer.endReplaceGroup();
            // The card is full width, with RoundedCornerShape(20), a 1-wide BorderColor stroke and
            // colors built from CardColor.
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            CardColors cardColors = CardDefaults.cardColors(VpnScreenKt.CardColor, 0L, composer, 6, 14);
            // The language card receives the same state object and the onLanguageChange callback.
            CardKt.Card(fillElement, RoundedCornerShapeKt.RoundedCornerShape(20), cardColors, null, BorderStrokeKt.BorderStroke(1, VpnScreenKt.BorderColor), (Function3) ComposableLambdaKt.rememberComposableLambda(1226167839, true, new OptionCardContent(state, 1, this.onLanguageChange), composer, 0), composer, 221190, 8);
        } else {
            // When nothing changed and skipping is allowed, the composer jumps past this group and
            // keeps the previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
