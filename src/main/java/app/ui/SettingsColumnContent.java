/*
 * Renders the settings column from a VpnUiState snapshot and sends every user action back through
 * the callbacks passed in, keeping no state of its own. Each switch shows one flag of appState and
 * reports changes through its own Function1. The search field and the text button both take
 * onSearchChange, and the lazy list is filled by AppListContent built from appState and
 * onPackageToggle. The wrappers around callbacks are kept in replace groups with remembered
 * values, so they are rebuilt only when their inputs change.
 */
package app.ui;

import app.settings.AppListContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import compose.PaddingKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.text.font.FontWeight;
import compose.TextKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the settings column with three switches, then the app-exclusion section only while
 * splitTunnelEnabled is set, and finally the button to the Android VPN settings, always shown.
 */
public final class SettingsColumnContent implements Function3 {
    /**
     * A read-only snapshot: the column redraws with new values only when it is invoked again with
     * a new state.
     */
    public final VpnUiState appState;
    public final Function1 onIpv6Toggle;
    public final Function1 onAdaptiveMtuToggle;
    public final Function1 onExcludeToggle;
    /**
     * Shared by the search field, as its change handler, and by the action behind the text button.
     */
    public final Function1 onSearchChange;
    /**
     * Not called here directly; it is handed to AppListContent, which builds the rows of the list.
     */
    public final Function1 onPackageToggle;
    public final Function0 onOpenVpnSettings;

    public SettingsColumnContent(VpnUiState appState, Function1 onIpv6Toggle, Function1 onAdaptiveMtuToggle, Function1 onExcludeToggle, Function1 onSearchChange, Function1 onPackageToggle, Function0 onOpenVpnSettings) {
        this.appState = appState;
        this.onIpv6Toggle = onIpv6Toggle;
        this.onAdaptiveMtuToggle = onAdaptiveMtuToggle;
        this.onExcludeToggle = onExcludeToggle;
        this.onSearchChange = onSearchChange;
        this.onPackageToggle = onPackageToggle;
        this.onOpenVpnSettings = onOpenVpnSettings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenColumn");
        // Worked cases: flags 16 gives 16 and may skip when the composer is skipping, while flags
        // 17 gives 17 and always draws.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VpnUiState appState = this.appState;
            // The subtitle is localized like the title; the switch shows ipv6LeakProtectionEnabled
            // and reports changes through onIpv6Toggle.
            VpnScreenKt.SwitchRow(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Защита от IPv6-утечек", "IPv6 leak protection"), VpnScreenKt.pickLocalized(appState.selectedLanguage, "IPv6 направляется в туннель и блокируется при IPv4-only", "IPv6 is routed into the tunnel and blocked on IPv4-only servers"), appState.ipv6LeakProtectionEnabled, this.onIpv6Toggle, composer, 0);
            // Unlike the other rows, this subtitle is a fixed literal passed unchanged in both
            // languages.
            VpnScreenKt.SwitchRow(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Адаптивный MTU", "Adaptive MTU"), "1380 · 1360 · 1280", appState.adaptiveMtuEnabled, this.onAdaptiveMtuToggle, composer, 48);
            // This switch shows the same splitTunnelEnabled flag that gates the section below, so
            // the section appears or disappears once the state fed back through onExcludeToggle
            // changes.
            VpnScreenKt.SwitchRow(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Исключать приложения", "Exclude apps"), VpnScreenKt.pickLocalized(appState.selectedLanguage, "Работают напрямую, без туннеля: например, MAX и банки", "Connect directly, outside the tunnel: e.g. messengers and banks"), appState.splitTunnelEnabled, this.onExcludeToggle, composer, 0);
            // The matching endReplaceGroup() comes after the if block, so it runs whether or not the
            // section is drawn and each startReplaceGroup call is closed on both paths.
            composer.startReplaceGroup(-438693139);
            if (appState.splitTunnelEnabled) {
                // The bold section header has top padding of 8 and uses ColorText.
                TextKt.Text(VpnScreenKt.pickLocalized(appState.selectedLanguage, "Приложения", "Apps"), PaddingKt.padding(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f), VpnScreenKt.ColorText, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 131032);
                Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                ComposableLambda searchLabel = ComposableLambdaKt.rememberComposableLambda(-1518948979, true, new ScreenSectionContent(0, appState), composer, 0);
                // The search field shows appState.splitTunnelSearchQuery and reports input through
                // onSearchChange. Its label is branch 0 of ScreenSectionContent.
                OutlinedTextFieldKt.OutlinedTextField(appState.splitTunnelSearchQuery, this.onSearchChange, fillElement, false, false, null, (Function2) searchLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                // The list is built on the same full-width modifier as the search field, with the
                // height bounds applied through heightIn.
                Modifier listModifier = compose.SizeKt.heightIn(fillElement, Float.NaN, 320);
                composer.startReplaceGroup(-438676534);
                // The list builder is recreated only when appState or onPackageToggle changes, and
                // the stored one is reused otherwise.
                boolean stateChanged = composer.changedInstance(appState);
                Function1 onPackageToggle = this.onPackageToggle;
                boolean listChanged = stateChanged | composer.changed(onPackageToggle);
                Object listContent = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (listChanged || listContent == empty) {
                    // The builder captures this appState snapshot, so a new state instance must
                    // produce a new builder or the list would show stale exclusions.
                    listContent = new AppListContent(appState, 3, onPackageToggle);
                    composer.updateRememberedValue(listContent);
                }
                Function1 listBuilder = (Function1) listContent;
                composer.endReplaceGroup();
                // listBuilder fills the lazy list's items and runs as part of LazyColumn's layout.
                LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, listBuilder, composer, 6, 254);
                composer.startReplaceGroup(-438660006);
                Function1 onSearchChange = this.onSearchChange;
                boolean changed = composer.changed(onSearchChange);
                Object clearSearch = composer.rememberedValue();
                // The button action wraps onSearchChange and is rebuilt only when that callback
                // changes.
                if (changed || clearSearch == empty) {
                    // Mode 0 of LanguageSelectAction wraps onSearchChange for the text button.
                    clearSearch = new LanguageSelectAction(0, onSearchChange);
                    composer.updateRememberedValue(clearSearch);
                }
                Function0 onClearSearch = (Function0) clearSearch;
                composer.endReplaceGroup();
                // The button label comes from PremiumContent mode 1 and reads the same appState.
                ButtonKt.TextButton(onClearSearch, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(626370954, true, new PremiumContent(appState, 1), composer, 0), composer, 805306368, 510);
            }
            // Closes the group opened before the splitTunnelEnabled check.
            composer.endReplaceGroup();
            Modifier buttonModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Sits outside the splitTunnelEnabled check, so onOpenVpnSettings is reachable in every state.
            ButtonKt.OutlinedButton(this.onOpenVpnSettings, buttonModifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1076883888, true, new PremiumContent(appState, 2), composer, 0), composer, 805306416, 508);
        }
        // Both the skip path and the draw path reach this single return.
        return Unit.INSTANCE;
    }
}
