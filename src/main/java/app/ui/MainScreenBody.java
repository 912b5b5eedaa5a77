/*
 * Draws the main screen body in a full-size box with a vertical gradient of backgroundColors,
 * inset by the scaffold's content padding. The SettingsTab in tab picks ConnectionScreen,
 * AccessSection or, on the third tab, one of three sections chosen by the SettingsPage in page.
 * Each screen's callbacks are remembered in their own replace groups, keyed on the states they
 * wrap, so one PermissionCheck or SettingsStateSetter instance lives across passes until its input
 * changes. The tab, page and visibility states are shared with those callbacks, and the box node
 * is started before the chosen branch and ended after it returns.
 */
package app.ui;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Brush;
import compose.Updater;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Body of the main screen's scaffold. It receives the content padding and draws one screen, chosen
 * by the tab held in tab. Every other field is handed through to that
 * screen.
 */
public final class MainScreenBody implements Function3 {
    /**
     * Colour stops for the background gradient, handed to Brush.linearGradient as they are on
     * every drawn pass.
     */
    public final List backgroundColors;
    public final VpnUiState state;
    public final ConnectionState connectionState;
    /**
     * Read by no code here; only PermissionCheck on the first tab receives it.
     */
    public final MutableState disconnectRequested;
    public final Function0 onDisconnect;
    public final Function0 onRetryConnect;
    public final Function0 onConnect;
    /**
     * Its SettingsTab value is read on each drawn pass, and the same state is captured by
     * PermissionCheck and by setters 7 and 8.
     */
    public final MutableState tab;
    /**
     * Captured only by setter 5 on the first tab.
     */
    public final MutableState serversVisible;
    /**
     * Captured by setter 6 on the first tab and by setter 10 on the first settings page.
     */
    public final MutableState protocolVisible;
    public final Function1 onApplyReferralCode;
    public final Function1 onSelectRewardPackage;
    /**
     * Captured only by setter 9 on the second tab.
     */
    public final MutableState premiumVisible;
    public final Function1 onRewardAction;
    public final Function1 onAutoReconnectChange;
    public final Function1 onResumeAfterRestartChange;
    public final Function1 onKillSwitchChange;
    /**
     * Read only on the third tab, where it is captured by setters 11 and 12 and by the back
     * setters 3 and 4.
     */
    public final MutableState page;
    public final Function1 onLanguageChange;
    /**
     * Forwarded unchanged to SettingsGroup on the first settings page.
     */
    public final Function2 accountContent;
    public final Function1 onIpv6LeakProtectionChange;
    public final Function1 onAdaptiveMtuChange;
    public final Function1 onSplitTunnelChange;
    public final Function1 onSplitTunnelSearchChange;
    public final Function1 onSplitTunnelPackageToggle;
    public final Function0 onOpenVpnSettings;
    public final Function0 onAdvancedExtra;
    public final Function0 onRunDiagnostics;
    public final Function0 onExportDiagnostics;
    public final Function1 onRemoveDevice;

    /**
     * Assigns each argument to the field of the same name; none is checked for null here, so a
     * null fails only where that field is first used.
     */
    public MainScreenBody(List backgroundColors, VpnUiState state, ConnectionState connectionState, MutableState disconnectRequested, Function0 onDisconnect, Function0 onRetryConnect, Function0 onConnect, MutableState tab, MutableState serversVisible, MutableState protocolVisible, Function1 onApplyReferralCode, Function1 onSelectRewardPackage, MutableState premiumVisible, Function1 onRewardAction, Function1 onAutoReconnectChange, Function1 onResumeAfterRestartChange, Function1 onKillSwitchChange, MutableState page, Function1 onLanguageChange, Function2 accountContent, Function1 onIpv6LeakProtectionChange, Function1 onAdaptiveMtuChange, Function1 onSplitTunnelChange, Function1 onSplitTunnelSearchChange, Function1 onSplitTunnelPackageToggle, Function0 onOpenVpnSettings, Function0 onAdvancedExtra, Function0 onRunDiagnostics, Function0 onExportDiagnostics, Function1 onRemoveDevice) {
        this.backgroundColors = backgroundColors;
        this.state = state;
        this.connectionState = connectionState;
        this.disconnectRequested = disconnectRequested;
        this.onDisconnect = onDisconnect;
        this.onRetryConnect = onRetryConnect;
        this.onConnect = onConnect;
        this.tab = tab;
        this.serversVisible = serversVisible;
        this.protocolVisible = protocolVisible;
        this.onApplyReferralCode = onApplyReferralCode;
        this.onSelectRewardPackage = onSelectRewardPackage;
        this.premiumVisible = premiumVisible;
        this.onRewardAction = onRewardAction;
        this.onAutoReconnectChange = onAutoReconnectChange;
        this.onResumeAfterRestartChange = onResumeAfterRestartChange;
        this.onKillSwitchChange = onKillSwitchChange;
        this.page = page;
        this.onLanguageChange = onLanguageChange;
        this.accountContent = accountContent;
        this.onIpv6LeakProtectionChange = onIpv6LeakProtectionChange;
        this.onAdaptiveMtuChange = onAdaptiveMtuChange;
        this.onSplitTunnelChange = onSplitTunnelChange;
        this.onSplitTunnelSearchChange = onSplitTunnelSearchChange;
        this.onSplitTunnelPackageToggle = onSplitTunnelPackageToggle;
        this.onOpenVpnSettings = onOpenVpnSettings;
        this.onAdvancedExtra = onAdvancedExtra;
        this.onRunDiagnostics = onRunDiagnostics;
        this.onExportDiagnostics = onExportDiagnostics;
        this.onRemoveDevice = onRemoveDevice;
    }

    /**
     * Called with the scaffold's content padding, the composer and the caller's changed flags; it
     * returns after the box node is closed or the group is skipped, unless a tab or page branch
     * throws.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        int dirty;
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Throws when paddingValues is null, before the composer is touched.
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // The bits under mask 6 describe the padding. When both are zero they are filled in here:
        // 4 if composer.changed(paddingValues) is true, else 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(paddingValues) ? 4 : 2) | changedFlags;
        } else {
            // A caller that already supplied padding bits keeps them; with flags 4, for example,
            // dirty stays 4 and composer.changed is not consulted.
            dirty = changedFlags;
        }
        // Mask 19 keeps bits 1, 2 and 16. Drawing is skipped only when they equal 18 and
        // composer.getSkipping() is true. Flags 16 with result 2 give 18 and may skip. Result 4 gives 20,
        // and 20 & 19 = 16, so that case always draws.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            long gradientStart = OffsetKt.Offset(0.0F, 0.0F);
            // An end y of positive infinity stretches the gradient from the top edge over the full
            // height of the box, whatever height it measures.
            long gradientEnd = OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
            // Background comes before padding in the modifier chain, so the gradient fills the
            // whole box including the padded margin while the children are inset by paddingValues;
            // alpha 1.0 draws it fully opaque.
            Modifier padding = PaddingKt.padding(BackgroundKt.background(fillElement, Brush.linearGradient(this.backgroundColors, gradientStart, gradientEnd, 0), RectangleShapeKt.getRectangleShape(), 1.0f), paddingValues);
            // Children are placed at the top start, and minimum constraints are not passed on to
            // them.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and composition locals are read before startReusableNode and then
            // written into the node below.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            // The reusable node opened here is closed by endNode after the tab branch.
            composer.startReusableNode();
            // A new node is made only while inserting; on later passes useNode takes the existing
            // one.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            // The key-hash setter is fetched once and applied through composer.apply only in the
            // conditional write below.
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.inserting is true or the value read by rememberedValue()
            // differs from compoundKeyHash, so an unchanged key costs no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash);
                composer.apply(compoundKeyHash, nodeSetter);
            }
            // The modifier carrying size, gradient and padding is written after the node's other
            // properties.
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
            // the selected tab decides which screen is shown
            MutableState tabState = this.tab;
            // Ordinals 0, 1 and 2 each have a branch. Any further SettingsTab constant reaches the
            // throw below.
            int ordinal = ((SettingsTab) tabState.getValue()).ordinal();
            // Sentinel for a never-written slot; each remember step compares against it, so every
            // callback is built on the first pass.
            Object emptyMarker = Composer.Companion.getEmpty();
            // Read once into a local and passed to whichever screen the tab selects.
            VpnUiState state = this.state;
            // Every composer.startReplaceGroup(key) in these branches is closed by a later composer.endReplaceGroup() in
            // the same branch, and the pairs nest. The throwing branches close their pair before
            // throwing.
            if (ordinal == 0) {
                // Outer group for the whole first-tab content; the inner group opened next holds
                // only the main action's slot.
                composer.startReplaceGroup(-2103125798);
                composer.startReplaceGroup(-2103122162);
                MutableState disconnectRequested = this.disconnectRequested;
                // All six inputs of PermissionCheck are combined with |, not ||. Every check
                // therefore runs on each pass, even after an earlier one has reported a change.
                boolean changed = composer.changedInstance(state) | composer.changed(disconnectRequested);
                Function0 onDisconnect = this.onDisconnect;
                boolean changedWithDisconnect = changed | composer.changed(onDisconnect);
                Function0 onRetryConnect = this.onRetryConnect;
                boolean changedWithRetry = changedWithDisconnect | composer.changed(onRetryConnect);
                Function0 onConnect = this.onConnect;
                boolean changedWithConnect = changedWithRetry | composer.changed(onConnect);
                boolean changedWithTab = changedWithConnect | composer.changed(tabState);
                Object mainAction = composer.rememberedValue();
                // The callback is rebuilt only when an input changed or the slot still holds
                // emptyMarker. Otherwise the stored instance is reused across passes.
                if (changedWithTab || mainAction == emptyMarker) {
                    // PermissionCheck captures the state, the three connection callbacks,
                    // disconnectRequested and the tab state.
                    mainAction = new PermissionCheck(state, onDisconnect, onRetryConnect, onConnect, disconnectRequested, tabState);
                    composer.updateRememberedValue(mainAction);
                }
                Function0 onMainAction = (Function0) mainAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2103084158);
                // Keyed on serversVisible alone, so a change in any other input leaves setter 5 in
                // place.
                boolean serversVisibleChanged = composer.changed(this.serversVisible);
                Object openServers = composer.rememberedValue();
                if (serversVisibleChanged || openServers == emptyMarker) {
                    // The second argument of SettingsStateSetter selects its behaviour. In this
                    // method each of the numbers 3 to 12 is used exactly once.
                    openServers = new SettingsStateSetter(this.serversVisible, 5);
                    composer.updateRememberedValue(openServers);
                }
                Function0 onOpenServers = (Function0) openServers;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2103082172);
                // Setter 6 is likewise keyed on protocolVisible only.
                boolean protocolVisibleChanged = composer.changed(this.protocolVisible);
                MutableState protocolVisible = this.protocolVisible;
                Object openProtocol = composer.rememberedValue();
                if (protocolVisibleChanged || openProtocol == emptyMarker) {
                    openProtocol = new SettingsStateSetter(protocolVisible, 6);
                    composer.updateRememberedValue(openProtocol);
                }
                Function0 onOpenProtocol = (Function0) openProtocol;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2103080138);
                boolean tabChangedForSettings = composer.changed(tabState);
                Object openSettings = composer.rememberedValue();
                if (tabChangedForSettings || openSettings == emptyMarker) {
                    // Both setters passed last to ConnectionScreen are keyed on tabState and
                    // differ only in their number, 7 and 8.
                    openSettings = new SettingsStateSetter(tabState, 7);
                    composer.updateRememberedValue(openSettings);
                }
                Function0 onOpenSettings = (Function0) openSettings;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2103077612);
                boolean tabChangedForAccess = composer.changed(tabState);
                Object openAccess = composer.rememberedValue();
                if (tabChangedForAccess || openAccess == emptyMarker) {
                    openAccess = new SettingsStateSetter(tabState, 8);
                    composer.updateRememberedValue(openAccess);
                }
                composer.endReplaceGroup();
                // Changed flags 0 give ConnectionScreen no change hints, so it compares its
                // arguments itself.
                VpnScreenKt.ConnectionScreen(state, this.connectionState, onMainAction, onOpenServers, onOpenProtocol, onOpenSettings, (Function0) openAccess, composer, 0);
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                // Second-tab group; only the premium opener is remembered inside it.
                composer.startReplaceGroup(-2103074047);
                composer.startReplaceGroup(-2103067774);
                MutableState premiumVisible = this.premiumVisible;
                boolean premiumVisibleChanged = composer.changed(premiumVisible);
                Object openPremium = composer.rememberedValue();
                if (premiumVisibleChanged || openPremium == emptyMarker) {
                    openPremium = new SettingsStateSetter(premiumVisible, 9);
                    composer.updateRememberedValue(openPremium);
                }
                Function0 onOpenPremium = (Function0) openPremium;
                composer.endReplaceGroup();
                // The referral, reward-package and reward callbacks are forwarded straight from
                // the fields.
                VpnScreenKt.AccessSection(state, this.onApplyReferralCode, this.onSelectRewardPackage, onOpenPremium, this.onRewardAction, composer, 0);
                composer.endReplaceGroup();
            } else if (ordinal != 2) {
                composer.startReplaceGroup(-2103125338);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            } else {
                composer.startReplaceGroup(-770384317);
                MutableState page = this.page;
                // Second-level choice: on the third tab, the SettingsPage value in
                // page picks one of three sections, and a fourth constant throws.
                int pageOrdinal = ((SettingsPage) page.getValue()).ordinal();
                // Page 0 draws SettingsGroup with three remembered openers.
                if (pageOrdinal == 0) {
                    composer.startReplaceGroup(-2103059849);
                    composer.startReplaceGroup(-2103050332);
                    // protocolVisible also feeds setter 6 on the first tab. Here it is
                    // wrapped as setter 10 in a separate slot.
                    boolean protocolVisibleChanged = composer.changed(this.protocolVisible);
                    MutableState protocolVisible = this.protocolVisible;
                    Object openProtocol = composer.rememberedValue();
                    if (protocolVisibleChanged || openProtocol == emptyMarker) {
                        openProtocol = new SettingsStateSetter(protocolVisible, 10);
                        composer.updateRememberedValue(openProtocol);
                    }
                    Function0 onOpenProtocol = (Function0) openProtocol;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-2103048158);
                    // Setters 11 and 12 both wrap page but sit in separate slots, so each keeps
                    // its own instance.
                    boolean pageChangedForAdvanced = composer.changed(page);
                    Object openAdvanced = composer.rememberedValue();
                    if (pageChangedForAdvanced || openAdvanced == emptyMarker) {
                        openAdvanced = new SettingsStateSetter(page, 11);
                        composer.updateRememberedValue(openAdvanced);
                    }
                    Function0 onOpenAdvanced = (Function0) openAdvanced;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-2103044955);
                    boolean pageChangedForCheck = composer.changed(page);
                    Object openCheck = composer.rememberedValue();
                    if (pageChangedForCheck || openCheck == emptyMarker) {
                        openCheck = new SettingsStateSetter(page, 12);
                        composer.updateRememberedValue(openCheck);
                    }
                    composer.endReplaceGroup();
                    // SettingsGroup takes the three remembered callbacks after the three toggle
                    // handlers and before the language handler.
                    VpnScreenKt.SettingsGroup(state, this.onAutoReconnectChange, this.onResumeAfterRestartChange, this.onKillSwitchChange, onOpenProtocol, onOpenAdvanced, (Function0) openCheck, this.onLanguageChange, this.accountContent, composer, 0);
                    composer.endReplaceGroup();
                } else if (pageOrdinal == 1) {
                    // Page 1 draws AdvancedSection with one remembered back action.
                    composer.startReplaceGroup(-2103036300);
                    composer.startReplaceGroup(-2103033858);
                    boolean pageChanged = composer.changed(page);
                    Object back = composer.rememberedValue();
                    if (pageChanged || back == emptyMarker) {
                        // Setter 3 on page becomes AdvancedSection's back action.
                        back = new SettingsStateSetter(page, 3);
                        composer.updateRememberedValue(back);
                    }
                    Function0 onBack = (Function0) back;
                    composer.endReplaceGroup();
                    // The back action is the only remembered value here; every other callback
                    // comes straight from the fields.
                    VpnScreenKt.AdvancedSection(state, onBack, this.onIpv6LeakProtectionChange, this.onAdaptiveMtuChange, this.onSplitTunnelChange, this.onSplitTunnelSearchChange, this.onSplitTunnelPackageToggle, this.onOpenVpnSettings, this.onAdvancedExtra, composer, 0);
                    composer.endReplaceGroup();
                } else if (pageOrdinal != 2) {
                    composer.startReplaceGroup(-2103061089);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Page 2 draws ConnectionCheckSection, again with one remembered back action.
                    composer.startReplaceGroup(-2103013088);
                    composer.startReplaceGroup(-2103010466);
                    boolean pageChanged = composer.changed(page);
                    Object back = composer.rememberedValue();
                    if (pageChanged || back == emptyMarker) {
                        // Setter 4 on page serves as ConnectionCheckSection's back action, in a
                        // slot separate from setter 3.
                        back = new SettingsStateSetter(page, 4);
                        composer.updateRememberedValue(back);
                    }
                    Function0 onBack = (Function0) back;
                    composer.endReplaceGroup();
                    // The diagnostics and device-removal callbacks are forwarded unchanged.
                    VpnScreenKt.ConnectionCheckSection(state, onBack, this.onRunDiagnostics, this.onExportDiagnostics, this.onRemoveDevice, composer, 0);
                    // Closes the page-2 group before the shared third-tab group is closed below.
                    composer.endReplaceGroup();
                }
                // Closes the group opened by startReplaceGroup(-770384317), after whichever SettingsPage section
                // ran.
                composer.endReplaceGroup();
            }
            // Closes the box node. It is reached after every tab branch that does not throw.
            composer.endNode();
        } else {
            // Taken only when the check above allowed skipping, so nothing is drawn.
            composer.skipToGroupEnd();
        }
        // Reached after endNode or skipToGroupEnd; the two throwing branches never get here.
        return Unit.INSTANCE;
    }
}
