/*
 * Stores every argument of one MainScreen call so the screen can be composed again from a Composer
 * alone. The constructor copies each argument into a final field, and invoke hands them back to
 * MainScreen in the same order, followed by the composer and four change words derived from the
 * captured flag words. The instance holds no other state, and each invoke makes exactly one
 * MainScreen call.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-invokes MainScreen with the state, thirty-three captured callbacks, the account content slot and
 * four flag words.
 */
public final class MainScreenContent implements Function2 {
    /**
     * The account slot travels as a plain Function2 and goes to MainScreen after all the
     * callbacks, just before the composer.
     */
    public final Function2 accountContent;
    /**
     * The four flag words are captured at construction and never change; invoke turns them into
     * changed through changed4 in the order One, Two, Three, Four, which is also the order
     * MainScreen receives them.
     */
    public final int flagsFour;
    public final int flagsOne;
    public final int flagsThree;
    public final int flagsTwo;
    /**
     * Function0 fields are callbacks with no argument and Function1 fields take one argument; the
     * declaration order here is unrelated to the order MainScreen takes them, which follows the
     * constructor.
     */
    public final Function0 onRefresh;
    public final Function0 onOpenVpnSettings;
    public final Function0 onAdvancedExtra;
    public final Function0 onAcceptVpnDisclosure;
    public final Function0 onExportDiagnostics;
    public final Function0 onRunDiagnostics;
    public final Function0 onSelectAutoServer;
    public final Function0 onDisconnect;
    public final Function0 onDismissPremiumPrompt;
    public final Function0 onConnect;
    public final Function0 onDismissUpdateRequired;
    public final Function0 onRetryConnect;
    /**
     * In the constructor, every callback from onOpenVpnSettings onward takes no argument except
     * onRemoveDevice, which takes one.
     */
    public final Function1 onRemoveDevice;
    public final Function0 onRestorePremiumPurchase;
    public final Function0 onPayFromPrompt;
    public final Function0 onOpenPremiumPurchase;
    /**
     * Every callback from onAutoReconnectChange through onLanguageChange in the constructor takes
     * one argument.
     */
    public final Function1 onAutoReconnectChange;
    public final Function1 onProtocolModeChange;
    public final Function1 onReceiptEmailChange;
    public final Function1 onSelectPremiumPlan;
    public final Function1 onAdaptiveMtuChange;
    public final Function1 onKillSwitchChange;
    public final Function1 onSelectServer;
    public final Function1 onRewardAction;
    public final Function1 onIpv6LeakProtectionChange;
    public final Function1 onApplyReferralCode;
    public final Function1 onResumeAfterRestartChange;
    public final Function1 onLanguageChange;
    public final Function1 onToggleFavoriteServer;
    public final Function1 onSplitTunnelChange;
    public final Function1 onSplitTunnelPackageToggle;
    public final Function1 onSelectRewardPackage;
    public final Function1 onSplitTunnelSearchChange;
    /**
     * The UI state is held by reference in a final field and passed as MainScreen's first
     * argument, so showing a different state needs a new instance.
     */
    public final VpnUiState state;

    /**
     * Each field holds the MainScreen argument of the same name. invoke passes them in the
     * constructor's parameter order, so any reordering must change the constructor and the call
     * together.
     */
    public MainScreenContent(VpnUiState state, Function0 onRefresh, Function0 onSelectAutoServer, Function1 onSelectServer, Function1 onToggleFavoriteServer, Function1 onSelectRewardPackage, Function1 onSelectPremiumPlan, Function1 onReceiptEmailChange, Function1 onApplyReferralCode, Function1 onRewardAction, Function0 onOpenPremiumPurchase, Function1 onAutoReconnectChange, Function1 onProtocolModeChange, Function1 onResumeAfterRestartChange, Function1 onIpv6LeakProtectionChange, Function1 onAdaptiveMtuChange, Function1 onKillSwitchChange, Function1 onSplitTunnelChange, Function1 onSplitTunnelSearchChange, Function1 onSplitTunnelPackageToggle, Function1 onLanguageChange, Function0 onOpenVpnSettings, Function0 onAdvancedExtra, Function0 onAcceptVpnDisclosure, Function0 onRunDiagnostics, Function0 onExportDiagnostics, Function1 onRemoveDevice, Function0 onDismissPremiumPrompt, Function0 onPayFromPrompt, Function0 onDismissUpdateRequired, Function0 onRestorePremiumPurchase, Function0 onConnect, Function0 onRetryConnect, Function0 onDisconnect, Function2 accountContent, int flagsOne, int flagsTwo, int flagsThree, int flagsFour) {
        // These are plain assignments with no null checks, so a null argument is stored as given
        // and reaches MainScreen unchanged.
        this.state = state;
        this.onRefresh = onRefresh;
        this.onSelectAutoServer = onSelectAutoServer;
        this.onSelectServer = onSelectServer;
        this.onToggleFavoriteServer = onToggleFavoriteServer;
        this.onSelectRewardPackage = onSelectRewardPackage;
        this.onSelectPremiumPlan = onSelectPremiumPlan;
        this.onReceiptEmailChange = onReceiptEmailChange;
        this.onApplyReferralCode = onApplyReferralCode;
        this.onRewardAction = onRewardAction;
        this.onOpenPremiumPurchase = onOpenPremiumPurchase;
        this.onAutoReconnectChange = onAutoReconnectChange;
        this.onProtocolModeChange = onProtocolModeChange;
        this.onResumeAfterRestartChange = onResumeAfterRestartChange;
        this.onIpv6LeakProtectionChange = onIpv6LeakProtectionChange;
        this.onAdaptiveMtuChange = onAdaptiveMtuChange;
        this.onKillSwitchChange = onKillSwitchChange;
        this.onSplitTunnelChange = onSplitTunnelChange;
        this.onSplitTunnelSearchChange = onSplitTunnelSearchChange;
        this.onSplitTunnelPackageToggle = onSplitTunnelPackageToggle;
        this.onLanguageChange = onLanguageChange;
        this.onOpenVpnSettings = onOpenVpnSettings;
        this.onAdvancedExtra = onAdvancedExtra;
        this.onAcceptVpnDisclosure = onAcceptVpnDisclosure;
        this.onRunDiagnostics = onRunDiagnostics;
        this.onExportDiagnostics = onExportDiagnostics;
        this.onRemoveDevice = onRemoveDevice;
        this.onDismissPremiumPrompt = onDismissPremiumPrompt;
        this.onPayFromPrompt = onPayFromPrompt;
        this.onDismissUpdateRequired = onDismissUpdateRequired;
        this.onRestorePremiumPurchase = onRestorePremiumPurchase;
        this.onConnect = onConnect;
        this.onRetryConnect = onRetryConnect;
        this.onDisconnect = onDisconnect;
        // accountContent and the four flag words come last in the constructor, matching the tail
        // of the MainScreen argument list.
        this.accountContent = accountContent;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
        this.flagsThree = flagsThree;
        this.flagsFour = flagsFour;
    }

    /**
     * Called with the Composer and a boxed change word; the result is always Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only passed through getClass(), which throws if it is null; otherwise its value
        // is ignored.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // Only the first flag word gets bit 0 forced on. The other three go through
        // updateChangedFlags exactly as they were captured.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsOne | 1);
        // Example: with flagsOne 0 and flagsTwo 0, the first word goes in as 1 and the second as 0
        // before each passes through updateChangedFlags.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsTwo);
        int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flagsThree);
        int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flagsFour);
        // The argument order must match MainScreen's parameters exactly; swapping two callbacks of
        // the same type would still compile but wire the wrong action.
        VpnScreenKt.MainScreen(this.state, this.onRefresh, this.onSelectAutoServer, this.onSelectServer, this.onToggleFavoriteServer, this.onSelectRewardPackage, this.onSelectPremiumPlan, this.onReceiptEmailChange, this.onApplyReferralCode, this.onRewardAction, this.onOpenPremiumPurchase, this.onAutoReconnectChange, this.onProtocolModeChange, this.onResumeAfterRestartChange, this.onIpv6LeakProtectionChange, this.onAdaptiveMtuChange, this.onKillSwitchChange, this.onSplitTunnelChange, this.onSplitTunnelSearchChange, this.onSplitTunnelPackageToggle, this.onLanguageChange, this.onOpenVpnSettings, this.onAdvancedExtra, this.onAcceptVpnDisclosure, this.onRunDiagnostics, this.onExportDiagnostics, this.onRemoveDevice, this.onDismissPremiumPrompt, this.onPayFromPrompt, this.onDismissUpdateRequired, this.onRestorePremiumPurchase, this.onConnect, this.onRetryConnect, this.onDisconnect, this.accountContent, composer, changed, changed2, changed3, changed4);
        // Unit stands for no result, because the Function2 interface requires an Object return.
        return Unit.INSTANCE;
    }
}
