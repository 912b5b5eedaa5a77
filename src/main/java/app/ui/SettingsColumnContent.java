package app.ui;

import E.P1_2;
import E.e1_2;

import layout.FillElement;

import app.settings.SettingsLambda;
import app.util.JsonHelpers;

/**
 * Builds the settings column with three switches, then the app-exclusion section only while
 * excludeEnabled is set, and finally the done button, which is always shown.
 */
public final class SettingsColumnContent implements Q1.f_2 {
    public final VpnUiState appState;
    public final Q1.c_2 onIpv6Toggle;
    public final Q1.c_2 onMtuChange;
    public final Q1.c_2 onExcludeToggle;
    public final Q1.c_2 onSendAction;
    public final Q1.c_2 onAppsChange;
    public final Q1.a_2 onDone;

    public SettingsColumnContent(VpnUiState appState, Q1.c_2 onIpv6Toggle, Q1.c_2 onMtuChange, Q1.c_2 onExcludeToggle, Q1.c_2 onSendAction, Q1.c_2 onAppsChange, Q1.a_2 onDone) {
        this.appState = appState;
        this.onIpv6Toggle = onIpv6Toggle;
        this.onMtuChange = onMtuChange;
        this.onExcludeToggle = onExcludeToggle;
        this.onSendAction = onSendAction;
        this.onAppsChange = onAppsChange;
        this.onDone = onDone;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        r.t_2 ScreenColumn = (r.t_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int flags = ((Number) changedArg).intValue();
        R1.i_2.e(ScreenColumn, "$this$ScreenColumn");
        if ((flags & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            VpnUiState appState = this.appState;
            VpnScreenKt.SwitchRow(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Защита от IPv6-утечек", "IPv6 leak protection"), VpnScreenKt.pickLocalized(appState.selectedLanguage, "IPv6 направляется в туннель и блокируется при IPv4-only", "IPv6 is routed into the tunnel and blocked on IPv4-only servers"), appState.ipv6LeakProtectionEnabled, this.onIpv6Toggle, composer, 0);
            // Unlike the other rows, this subtitle is a fixed string in both languages, and the
            // changed argument is 48 instead of 0.
            VpnScreenKt.SwitchRow(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Адаптивный MTU", "Adaptive MTU"), "1380 · 1360 · 1280", appState.adaptiveMtuEnabled, this.onMtuChange, composer, 48);
            VpnScreenKt.SwitchRow(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Исключать приложения", "Exclude apps"), VpnScreenKt.pickLocalized(appState.selectedLanguage, "Работают напрямую, без туннеля: например, MAX и банки", "Connect directly, outside the tunnel: e.g. messengers and banks"), appState.splitTunnelEnabled, this.onExcludeToggle, composer, 0);
            // The matching p(false) comes after the if block, so it runs whether or not the
            // section is drawn and each Q call is closed on both paths.
            composer.Q(-438693139);
            if (appState.splitTunnelEnabled) {
                P1_2.b(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Приложения", "Apps"), androidx.compose.foundation.layout.b_2.i(T.l_2.a, 0.0f, 8, 0.0f, 0.0f, 13), VpnScreenKt.ColorText, 0L, null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 131032);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                P.a_2 composableLambda = P.f_2.b(-1518948979, new ScreenSectionContent(0, appState), composer);
                // The search field takes its items from appState.apps and reports input through
                // onSendAction. Its label is branch 0 of ScreenSectionContent.
                e1_2.a(appState.splitTunnelSearchQuery, this.onSendAction, fillElement, false, false, null, composableLambda, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                T.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(fillElement, 0.0f, 320, 1);
                composer.Q(-438676534);
                // The list builder is recreated only when appState or onAppsChange changes, and
                // the stored one is reused otherwise.
                boolean stateChanged = composer.h(appState);
                Q1.c_2 onAppsChange = this.onAppsChange;
                boolean listChanged = stateChanged | composer.f(onAppsChange);
                Object listContent = composer.G();
                Object empty = H.l_2.a;
                if (listChanged || listContent == empty) {
                    listContent = new SettingsLambda(appState, 3, onAppsChange);
                    composer.a0(listContent);
                }
                Q1.c_2 listBuilder = (Q1.c_2) listContent;
                composer.p(false);
                JsonHelpers.renderList(listModifier, null, null, false, null, null, null, false, listBuilder, composer, 6, 254);
                composer.Q(-438660006);
                Q1.c_2 onSendAction = this.onSendAction;
                boolean changed = composer.f(onSendAction);
                Object rememberedValue = composer.G();
                // The button action wraps onSendAction and is rebuilt only when that callback
                // changes.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new LanguageSelectAction(0, onSendAction);
                    composer.a0(rememberedValue);
                }
                Q1.a_2 actionCallback = (Q1.a_2) rememberedValue;
                composer.p(false);
                E.g0_2.h(actionCallback, null, false, null, null, null, null, null, null, P.f_2.b(626370954, new PremiumContent(appState, 1), composer), composer, 805306368, 510);
            }
            composer.p(false);
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
            // Sits outside the excludeEnabled check, so onDone is reachable in every state.
            E.g0_2.g(this.onDone, fillElement2, false, null, null, null, null, null, null, P.f_2.b(1076883888, new PremiumContent(appState, 2), composer), composer, 805306416);
        }
        return D1.o_2.a;
    }
}
