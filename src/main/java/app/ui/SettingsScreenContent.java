package app.ui;

import layout.FillElement;
import app.vpn.ProtocolMode;
import app.vpn.VpnProtocol;
import app.vpn.VpnSessionAssignment;

public final class SettingsScreenContent implements Q1.f_2 {
    public final Q1.e_2 header;
    public final VpnUiState state;
    public final Q1.a_2 onProtocolClick;
    public final Q1.c_2 onAutoReconnect;
    public final Q1.c_2 onRestoreAfterRestart;
    public final Q1.c_2 onKillSwitch;
    public final Q1.a_2 onAdvanced;
    public final Q1.a_2 onConnectionCheck;
    public final Q1.c_2 onSettings;

    public SettingsScreenContent(Q1.e_2 header, VpnUiState state, Q1.a_2 onProtocolClick, Q1.c_2 onAutoReconnect, Q1.c_2 onRestoreAfterRestart, Q1.c_2 onKillSwitch, Q1.a_2 onAdvanced, Q1.a_2 onConnectionCheck, Q1.c_2 onSettings) {
        this.header = header;
        this.state = state;
        this.onProtocolClick = onProtocolClick;
        this.onAutoReconnect = onAutoReconnect;
        this.onRestoreAfterRestart = onRestoreAfterRestart;
        this.onKillSwitch = onKillSwitch;
        this.onAdvanced = onAdvanced;
        this.onConnectionCheck = onConnectionCheck;
        this.onSettings = onSettings;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        r.t_2 ScreenColumn = (r.t_2) obj;
        H.p_2 composer = (H.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        R1.i_2.e(ScreenColumn, "$this$ScreenColumn");
        // The body is skipped only when bit 16 is set, bit 1 is clear and composer.x() is true.
        if ((intValue & 17) != 16 || !composer.x()) {
            this.header.g(composer, 0);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 12));
            VpnUiState s = this.state;
            String protocolTitle = VpnScreenKt.localized(s.selectedLanguage, "Протокол", "Protocol");
            String str = s.selectedLanguage;
            VpnSessionAssignment vpnSessionAssignment = s.activeSession;
            String protocolSummary;
            // protocol of the running session, if any
            String currentProtocol = vpnSessionAssignment != null ? vpnSessionAssignment.protocol == VpnProtocol.AMNEZIAWG ? s.throughXray ? VpnScreenKt.protocolLabel(ProtocolMode.XRAY, str) : VpnScreenKt.protocolLabel(ProtocolMode.AMNEZIAWG, str) : "WireGuard" : null;
            String selectedProtocol = VpnScreenKt.protocolLabel(s.protocolMode, str);
            // Example: a selected label A with a running session labelled B gives "A · now B", and
            // matching labels show just A. The labels are compared as displayed strings, so both
            // must come from the same language.
            if (currentProtocol != null && !currentProtocol.equals(selectedProtocol)) {
                protocolSummary = selectedProtocol + VpnScreenKt.localized(str, " · сейчас ", " · now ") + currentProtocol;
            } else {
                protocolSummary = selectedProtocol;
            }
            VpnScreenKt.NavigationRow(protocolTitle, protocolSummary, this.onProtocolClick, composer, 0);
            VpnScreenKt.SwitchRow(VpnScreenKt.localized(str, "Автопереподключение", "Auto reconnect"), null, s.autoReconnectEnabled, this.onAutoReconnect, composer, 48);
            VpnScreenKt.SwitchRow(VpnScreenKt.localized(str, "После перезапуска", "Restore after restart"), VpnScreenKt.localized(str, "Восстановить последнюю запрошенную сессию", "Restore the last requested session"), s.resumeAfterRestartEnabled, this.onRestoreAfterRestart, composer, 0);
            // This title is the same in both languages.
            VpnScreenKt.SwitchRow("Kill Switch Android", VpnScreenKt.localized(str, "Системная блокировка трафика без туннеля", "System-level traffic blocking without the tunnel"), s.killSwitchEnabled, this.onKillSwitch, composer, 6);
            VpnScreenKt.NavigationRow(VpnScreenKt.localized(str, "Расширенные", "Advanced"), VpnScreenKt.localized(str, "IPv6, MTU, приложения", "IPv6, MTU, apps"), this.onAdvanced, composer, 0);
            VpnScreenKt.NavigationRow(VpnScreenKt.localized(str, "Проверка соединения", "Connection check"), VpnScreenKt.localized(str, "API, туннель, DNS, handshake", "API, tunnel, DNS, handshake"), this.onConnectionCheck, composer, 0);
            composer.Q(-1231379816);
            Object dialogSlot = composer.G();
            // The dialog flag starts false and is created only once, and later passes reuse it.
            if (dialogSlot == H.l_2.a) {
                dialogSlot = H.d_2.J(Boolean.FALSE, H.V_2.i);
                composer.a0(dialogSlot);
            }
            // whether the open-source licenses dialog is shown
            H.b0_2 dialogVisible = (H.b0_2) dialogSlot;
            composer.p(false);
            String str2 = VpnScreenKt.localized(str, "Открытые компоненты", "Open-source components");
            String str3 = VpnScreenKt.localized(str, "AmneziaWG, WireGuard, лицензии", "AmneziaWG, WireGuard, licenses");
            composer.Q(-1231372499);
            Object openSlot = composer.G();
            // The open and dismiss handlers are created once and never rebuilt. They hold only the
            // remembered dialog flag, which also never changes.
            if (openSlot == H.l_2.a) {
                openSlot = new SettingsStateSetter(dialogVisible, 14);
                composer.a0(openSlot);
            }
            Q1.a_2 openAction = (Q1.a_2) openSlot;
            composer.p(false);
            VpnScreenKt.NavigationRow(str2, str3, openAction, composer, 384);
            composer.Q(-1231371383);
            // The dialog is composed only while the flag is true.
            if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                composer.Q(-1231369554);
                Object dismissSlot = composer.G();
                if (dismissSlot == H.l_2.a) {
                    dismissSlot = new SettingsStateSetter(dialogVisible, 15);
                    composer.a0(dismissSlot);
                }
                Q1.a_2 actionCallback = (Q1.a_2) dismissSlot;
                composer.p(false);
                VpnScreenKt.OpenSourceDialog(str, actionCallback, composer, 48);
            }
            composer.p(false);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            E.C cardColors = E.g0_2.i(VpnScreenKt.CardColor, 0L, composer, 6, 14);
            // The option card receives the same state object and the onSettings callback.
            E.g0_2.d(fillElement, w.e_2.a(20), cardColors, null, Z1.f_2.a(1, VpnScreenKt.BorderColor), P.f_2.b(1226167839, new OptionCardContent(s, 1, this.onSettings), composer), composer, 221190, 8);
        } else {
            composer.L();
        }
        return D1.o_2.a;
    }
}
