/*
 * Renders the app's main screen for Jetpack Compose, as a Function2 that takes a Composer and an
 * Integer of change flags. An instance with a non-zero classId wraps a classId 0 instance in
 * AppTheme.themeContent through rememberComposableLambda. The classId 0 instance reads
 * signedInState on each pass to choose between two screens. Signed out, it passes one refresh
 * callback to SignInScreen. Signed in, it emits a column layout node, builds or reuses each action
 * callback in its own replace group keyed on the activity, its view model or nothing, and passes
 * them to MainScreen with the current VpnUiState and a settings content lambda.
 */
package app.receiver;



import app.coroutines.ModelMapper;
import app.coroutines.VpnSettingsAdapter;
import app.refresh.SignInScreenKt;
import app.ui.AppTheme;
import app.ui.VpnScreenKt;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;
import app.vpn.focus.DispatchAction;

import com.ixvidor.app.MainActivity;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Updater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Implements Function2 with two bodies chosen by classId: 0 draws the main content, and any other value
 * wraps a new classId 0 instance in AppTheme.themeContent. The wrapper always builds its inner
 * instance with 0, so the default branch never nests itself.
 */
public final class MainScreenContent implements Function2 {
    public final int classId;
    /**
     * This is the target of the activity-bound actions and the source of every view model passed
     * to getViewModel(). It is also handed to SettingsScreenContent. In the signed-in branch,
     * changedInstance(activity) decides when the activity-bound callbacks are rebuilt. The
     * view-model-bound ones depend instead on whatever getViewModel() returns on that pass.
     */
    public final MainActivity activity;
    /**
     * This must hold a non-null Boolean, because invoke casts getValue() to Boolean and unboxes it
     * on every pass that is not skipped. It is read once per pass, so a change between passes
     * flips the branch on the next recomposition.
     */
    public final State signedInState;
    /**
     * This must hold a VpnUiState, since its value is cast to that type before MainScreen is
     * called. The State object itself, not its value, is given to both SettingsToggleAction
     * instances and to SettingsScreenContent. changed(uiState) compares this object, not the value
     * it holds, so those two toggle slots are rebuilt when a different State is passed in.
     */
    public final State uiState;

    /**
     * The fields are stored as given and never reassigned. classId is read only by the switch in
     * invoke.
     */
    public MainScreenContent(MainActivity activity, State signedInState, State uiState, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.signedInState = signedInState;
        this.uiState = uiState;
    }

    /**
     * Compose calls this with a Composer and an Integer bit set of change flags. Each branch casts
     * both arguments, so other types fail with ClassCastException before anything is emitted. Each
     * path returns Unit, and all of the rendering happens as side effects on the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // The fields are copied into locals once so that both switch branches, and every callback
        // built below, use the same references for the whole call.
        kotlin.Unit unit = Unit.INSTANCE;
        State signedInState = this.signedInState;
        State uiState = this.uiState;
        MainActivity mainActivity = this.activity;
        // Only 0 selects the content body. Every other classId, negative values included, goes to
        // the default theme wrapper.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body runs unless the low two bits of changedFlags equal 2 and getSkipping() returns
                // true; in that case only skipToGroupEnd() is called. For example, flags 6 (binary 110) give 6
                // & 3 = 2 and may take the skipToGroupEnd() path, while flags 7 give 3 and always run the body.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // signedInState decides between the full MainScreen and the SignInScreen. Each
                    // branch opens with its own key (957721463 and 957441812) and closes with
                    // endReplaceGroup() before leaving, so a pass through either branch leaves the same
                    // nesting it found.
                    if (((Boolean) signedInState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(957721463);
                        // The column is assembled inline from its parts. The measure policy comes
                        // from columnMeasurePolicy with top arrangement and start alignment, and
                        // the modifier is the bare Modifier.Companion, so it carries no modifier
                        // elements of its own.
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // compoundKeyHash is read here, before getCurrentCompositionLocalMap() and materializeModifier run. The same value
                        // is later compared with the remembered one and applied to the node.
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        // The composition locals in scope here are captured before the node is
                        // opened and set on it later through SetResolvedCompositionLocals, so the
                        // node resolves the same locals that this group sees.
                        CompositionLocalMap composerSlots = composer.getCurrentCompositionLocalMap();
                        // Composed modifier elements are resolved against this composer before the
                        // node starts. The result is set on the node last, after the hash
                        // handling.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        // The factory is called only through createNode while inserting. On
                        // recomposition the existing node is reused through useNode(), and the
                        // factory is not invoked.
                        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
                        // This opens the node that endNode() closes just before the branch's final
                        // endReplaceGroup(). Each Updater.set and every composable call in
                        // between, MainScreen included, applies under this node.
                        composer.startReusableNode();
                        // Exactly one of createNode(layoutNodeFactory) or useNode() runs, chosen by composer.inserting.
                        // The startReplaceGroup calls that follow rely on this having happened after startReusableNode().
                        if (composer.getInserting()) {
                            composer.createNode(layoutNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, the slots from getCurrentCompositionLocalMap() and the modifier are set in that
                        // order. The modifier is set last, after the conditional hash write.
                        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerSlots);
                        Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is remembered and applied when composer.getInserting() is true or when Intrinsics.areEqual does not accept the
                        // stored value against the boxed compoundKeyHash. Otherwise the stored
                        // value is left as is.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            // The boxed hash is stored in the current slot so the next pass has
                            // something to compare against, and apply then hands it to the node
                            // through nodeSetter. For example, on first insertion both calls run.
                            // On a later pass where getCompoundKeyHash() returns the same value
                            // and inserting is false, areEqual passes and both calls are skipped.
                            composer.updateRememberedValue(compoundKeyHash);
                            composer.apply(compoundKeyHash, nodeSetter);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // The value is read once here and passed to MainScreen. The two toggle
                        // callbacks receive uiState itself rather than this snapshot, so they can
                        // read later values.
                        VpnUiState vpnUiState = (VpnUiState) uiState.getValue();
                        // getViewModel() is called again for each callback, and each block checks
                        // its own result with changedInstance(...). If the activity returns a different view
                        // model, only the blocks that read the new one are rebuilt.
                        VpnViewModel refreshViewModel = mainActivity.getViewModel();
                        // The replace-group keys are distinct, so each stored callback is found
                        // under its own key. If a key changes, that slot starts again from
                        // Composer.Empty on the next pass and its callback is rebuilt.
                        composer.startReplaceGroup(845974590);
                        // Worked trace: on the first pass rememberedValue() returns
                        // Composer.Empty, so a new reference is built and stored. On the next pass
                        // with the same view model, changedInstance is false and the slot holds
                        // that reference, so it is reused. If getViewModel() later returns another
                        // object, changedInstance becomes true and the reference is replaced.
                        boolean refreshChanged = composer.changedInstance(refreshViewModel);
                        Object refreshRemembered = composer.rememberedValue();
                        // Composer.Empty is looked up once and reused by each block in this
                        // branch. Every comparison against it uses ==, against that one sentinel
                        // object.
                        Object empty = Composer.Companion.getEmpty();
                        // Each callback below follows the same rule. It is rebuilt only when
                        // changedInstance(...) reports a change for its target, or when the slot read by rememberedValue()
                        // still holds Composer.Empty. Otherwise the previously stored object is reused,
                        // so MainScreen receives the same instance across passes. Each startReplaceGroup(key) is
                        // closed by the endReplaceGroup() right after its block. One rememberedValue() read and at most
                        // one updateRememberedValue write happen between them, so blocks cannot be reordered or
                        // merged without keeping that shape.
                        if (refreshChanged || refreshRemembered == empty) {
                            // DispatchAction is used for each member whose signature is "()V" and
                            // is always built here with a leading 0. VpnSettingsAdapter is used
                            // for each one-argument member, either a String or a boolean, and is
                            // always built with a leading 1. The receiver passed in is the view
                            // model fetched just above, so a new view model yields a new reference
                            // bound to it.
                            refreshRemembered = new DispatchAction(0, refreshViewModel, VpnViewModel.class, "refresh", "refresh()V", 0, 5);
                            composer.updateRememberedValue(refreshRemembered);
                        }
                        // The cast expects the slot to hold what this block stored, since no other
                        // code in this method writes under this group key.
                        FunctionReferenceImpl onRefresh = (FunctionReferenceImpl) refreshRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel selectAutoServerViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845976935);
                        boolean selectAutoServerChanged = composer.changedInstance(selectAutoServerViewModel);
                        Object selectAutoServerRemembered = composer.rememberedValue();
                        if (selectAutoServerChanged || selectAutoServerRemembered == empty) {
                            selectAutoServerRemembered = new DispatchAction(0, selectAutoServerViewModel, VpnViewModel.class, "selectAutoServer", "selectAutoServer()V", 0, 10);
                            composer.updateRememberedValue(selectAutoServerRemembered);
                        }
                        FunctionReferenceImpl onSelectAutoServer = (FunctionReferenceImpl) selectAutoServerRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel selectServerViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845979427);
                        boolean selectServerChanged = composer.changedInstance(selectServerViewModel);
                        Object selectServerRemembered = composer.rememberedValue();
                        if (selectServerChanged || selectServerRemembered == empty) {
                            // The String argument is supplied by MainScreen when it calls the
                            // callback. So the reference is rebuilt only when the view model
                            // changes, not when the server choice changes.
                            selectServerRemembered = new VpnSettingsAdapter(1, selectServerViewModel, VpnViewModel.class, "selectServer", "selectServer(Ljava/lang/String;)V", 0, 7);
                            composer.updateRememberedValue(selectServerRemembered);
                        }
                        FunctionReferenceImpl onSelectServer = (FunctionReferenceImpl) selectServerRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel toggleFavoriteServerViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845982059);
                        boolean toggleFavoriteServerChanged = composer.changedInstance(toggleFavoriteServerViewModel);
                        Object toggleFavoriteServerRemembered = composer.rememberedValue();
                        if (toggleFavoriteServerChanged || toggleFavoriteServerRemembered == empty) {
                            toggleFavoriteServerRemembered = new VpnSettingsAdapter(1, toggleFavoriteServerViewModel, VpnViewModel.class, "toggleFavoriteServer", "toggleFavoriteServer(Ljava/lang/String;)V", 0, 8);
                            composer.updateRememberedValue(toggleFavoriteServerRemembered);
                        }
                        FunctionReferenceImpl onToggleFavoriteServer = (FunctionReferenceImpl) toggleFavoriteServerRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel selectRewardPackageViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845984906);
                        boolean selectRewardPackageChanged = composer.changedInstance(selectRewardPackageViewModel);
                        Object selectRewardPackageRemembered = composer.rememberedValue();
                        if (selectRewardPackageChanged || selectRewardPackageRemembered == empty) {
                            selectRewardPackageRemembered = new VpnSettingsAdapter(1, selectRewardPackageViewModel, VpnViewModel.class, "selectRewardPackage", "selectRewardPackage(Ljava/lang/String;)V", 0, 9);
                            composer.updateRememberedValue(selectRewardPackageRemembered);
                        }
                        FunctionReferenceImpl onSelectRewardPackage = (FunctionReferenceImpl) selectRewardPackageRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel selectPremiumPlanViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845987656);
                        boolean selectPremiumPlanChanged = composer.changedInstance(selectPremiumPlanViewModel);
                        Object selectPremiumPlanRemembered = composer.rememberedValue();
                        if (selectPremiumPlanChanged || selectPremiumPlanRemembered == empty) {
                            selectPremiumPlanRemembered = new VpnSettingsAdapter(1, selectPremiumPlanViewModel, VpnViewModel.class, "selectPremiumPlan", "selectPremiumPlan(Ljava/lang/String;)V", 0, 10);
                            composer.updateRememberedValue(selectPremiumPlanRemembered);
                        }
                        FunctionReferenceImpl onSelectPremiumPlan = (FunctionReferenceImpl) selectPremiumPlanRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel receiptEmailViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845990374);
                        boolean receiptEmailChanged = composer.changedInstance(receiptEmailViewModel);
                        Object receiptEmailRemembered = composer.rememberedValue();
                        if (receiptEmailChanged || receiptEmailRemembered == empty) {
                            receiptEmailRemembered = new VpnSettingsAdapter(1, receiptEmailViewModel, VpnViewModel.class, "setReceiptEmail", "setReceiptEmail(Ljava/lang/String;)V", 0, 11);
                            composer.updateRememberedValue(receiptEmailRemembered);
                        }
                        FunctionReferenceImpl onReceiptEmailChange = (FunctionReferenceImpl) receiptEmailRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel applyReferralCodeViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845993000);
                        boolean applyReferralCodeChanged = composer.changedInstance(applyReferralCodeViewModel);
                        Object applyReferralCodeRemembered = composer.rememberedValue();
                        if (applyReferralCodeChanged || applyReferralCodeRemembered == empty) {
                            applyReferralCodeRemembered = new VpnSettingsAdapter(1, applyReferralCodeViewModel, VpnViewModel.class, "applyReferralCode", "applyReferralCode(Ljava/lang/String;)V", 0, 12);
                            composer.updateRememberedValue(applyReferralCodeRemembered);
                        }
                        FunctionReferenceImpl onApplyReferralCode = (FunctionReferenceImpl) applyReferralCodeRemembered;
                        composer.endReplaceGroup();
                        // This group has no changedInstance check, and ModelMapper is built only
                        // from the constant 2 with no activity or view model. Once stored, the
                        // same object is passed to MainScreen on every pass for as long as this
                        // slot stays in the composition.
                        composer.startReplaceGroup(845995639);
                        Object rewardActionRemembered = composer.rememberedValue();
                        if (rewardActionRemembered == empty) {
                            rewardActionRemembered = new ModelMapper(2);
                            composer.updateRememberedValue(rewardActionRemembered);
                        }
                        // Unlike the method-reference blocks, the stored value is cast straight to
                        // Function1 and passed to MainScreen without a second cast.
                        Function1 onRewardAction = (Function1) rewardActionRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846001729);
                        boolean openPremiumPurchaseChanged = composer.changedInstance(mainActivity);
                        Object openPremiumPurchaseRemembered = composer.rememberedValue();
                        if (openPremiumPurchaseChanged || openPremiumPurchaseRemembered == empty) {
                            // This action and the others built on mainActivity are tied to the
                            // activity, not to the view model, so only changedInstance(mainActivity) controls
                            // their rebuild.
                            openPremiumPurchaseRemembered = new DispatchAction(0, mainActivity, MainActivity.class, "openPremiumPurchase", "openPremiumPurchase()V", 0, 15);
                            composer.updateRememberedValue(openPremiumPurchaseRemembered);
                        }
                        FunctionReferenceImpl onOpenPremiumPurchase = (FunctionReferenceImpl) openPremiumPurchaseRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846004537);
                        // The non-short-circuit | makes changed(uiState) run on every pass, even when
                        // changedInstance(mainActivity) is already true. Writing || would skip that call.
                        // SettingsToggleAction is rebuilt when either the activity or uiState
                        // reports a change.
                        boolean autoReconnectChanged = composer.changedInstance(mainActivity) | composer.changed(uiState);
                        Object autoReconnectRemembered = composer.rememberedValue();
                        if (autoReconnectChanged || autoReconnectRemembered == empty) {
                            // The final argument selects the action (0 here, 1 for the kill switch). Both
                            // instances share the same activity and uiState and are cached in
                            // separate slots.
                            autoReconnectRemembered = new SettingsToggleAction(mainActivity, uiState, 0);
                            composer.updateRememberedValue(autoReconnectRemembered);
                        }
                        Function1 onAutoReconnectChange = (Function1) autoReconnectRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846016074);
                        // In this method, MainActivityFunction instances are built with 2, 3 and
                        // 4, each in its own slot and each keyed only on mainActivity. Changes to
                        // uiState do not rebuild them, unlike the two SettingsToggleAction slots.
                        boolean protocolModeChanged = composer.changedInstance(mainActivity);
                        Object protocolModeRemembered = composer.rememberedValue();
                        if (protocolModeChanged || protocolModeRemembered == empty) {
                            protocolModeRemembered = new MainActivityFunction(mainActivity, 2);
                            composer.updateRememberedValue(protocolModeRemembered);
                        }
                        Function1 onProtocolModeChange = (Function1) protocolModeRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel resumeAfterRestartViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846029971);
                        boolean resumeAfterRestartChanged = composer.changedInstance(resumeAfterRestartViewModel);
                        Object resumeAfterRestartRemembered = composer.rememberedValue();
                        // setResumeAfterRestartEnabled takes a boolean ("(Z)V"). MainScreen
                        // supplies the new switch state at call time, so this reference is rebuilt
                        // only when the view model changes.
                        if (resumeAfterRestartChanged || resumeAfterRestartRemembered == empty) {
                            resumeAfterRestartRemembered = new VpnSettingsAdapter(1, resumeAfterRestartViewModel, VpnViewModel.class, "setResumeAfterRestartEnabled", "setResumeAfterRestartEnabled(Z)V", 0, 1);
                            composer.updateRememberedValue(resumeAfterRestartRemembered);
                        }
                        FunctionReferenceImpl onResumeAfterRestartChange = (FunctionReferenceImpl) resumeAfterRestartRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel ipv6LeakProtectionViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846033235);
                        boolean ipv6LeakProtectionChanged = composer.changedInstance(ipv6LeakProtectionViewModel);
                        Object ipv6LeakProtectionRemembered = composer.rememberedValue();
                        if (ipv6LeakProtectionChanged || ipv6LeakProtectionRemembered == empty) {
                            ipv6LeakProtectionRemembered = new VpnSettingsAdapter(1, ipv6LeakProtectionViewModel, VpnViewModel.class, "setIpv6LeakProtectionEnabled", "setIpv6LeakProtectionEnabled(Z)V", 0, 2);
                            composer.updateRememberedValue(ipv6LeakProtectionRemembered);
                        }
                        FunctionReferenceImpl onIpv6LeakProtectionChange = (FunctionReferenceImpl) ipv6LeakProtectionRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel adaptiveMtuViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846036268);
                        boolean adaptiveMtuChanged = composer.changedInstance(adaptiveMtuViewModel);
                        Object adaptiveMtuRemembered = composer.rememberedValue();
                        if (adaptiveMtuChanged || adaptiveMtuRemembered == empty) {
                            adaptiveMtuRemembered = new VpnSettingsAdapter(1, adaptiveMtuViewModel, VpnViewModel.class, "setAdaptiveMtuEnabled", "setAdaptiveMtuEnabled(Z)V", 0, 3);
                            composer.updateRememberedValue(adaptiveMtuRemembered);
                        }
                        FunctionReferenceImpl onAdaptiveMtuChange = (FunctionReferenceImpl) adaptiveMtuRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846039462);
                        // This is the same double check as the auto-reconnect block. For example,
                        // with the activity unchanged and a new State object, false | true gives
                        // true and the kill-switch action is rebuilt. With both unchanged, the
                        // stored object is reused unless the slot is empty.
                        boolean killSwitchChanged = composer.changedInstance(mainActivity) | composer.changed(uiState);
                        Object killSwitchRemembered = composer.rememberedValue();
                        if (killSwitchChanged || killSwitchRemembered == empty) {
                            killSwitchRemembered = new SettingsToggleAction(mainActivity, uiState, 1);
                            composer.updateRememberedValue(killSwitchRemembered);
                        }
                        Function1 onKillSwitchChange = (Function1) killSwitchRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel splitTunnelViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846054988);
                        boolean splitTunnelChanged = composer.changedInstance(splitTunnelViewModel);
                        Object splitTunnelRemembered = composer.rememberedValue();
                        if (splitTunnelChanged || splitTunnelRemembered == empty) {
                            splitTunnelRemembered = new VpnSettingsAdapter(1, splitTunnelViewModel, VpnViewModel.class, "setSplitTunnelEnabled", "setSplitTunnelEnabled(Z)V", 0, 4);
                            composer.updateRememberedValue(splitTunnelRemembered);
                        }
                        FunctionReferenceImpl onSplitTunnelChange = (FunctionReferenceImpl) splitTunnelRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel splitTunnelSearchViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846058000);
                        boolean splitTunnelSearchChanged = composer.changedInstance(splitTunnelSearchViewModel);
                        Object splitTunnelSearchRemembered = composer.rememberedValue();
                        if (splitTunnelSearchChanged || splitTunnelSearchRemembered == empty) {
                            // The search text is an argument at call time. Typing in the search
                            // field does not rebuild this reference; only a different view model
                            // or an empty slot does.
                            splitTunnelSearchRemembered = new VpnSettingsAdapter(1, splitTunnelSearchViewModel, VpnViewModel.class, "setSplitTunnelSearchQuery", "setSplitTunnelSearchQuery(Ljava/lang/String;)V", 0, 5);
                            composer.updateRememberedValue(splitTunnelSearchRemembered);
                        }
                        FunctionReferenceImpl onSplitTunnelSearchChange = (FunctionReferenceImpl) splitTunnelSearchRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel splitTunnelPackageToggleViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846061047);
                        boolean splitTunnelPackageToggleChanged = composer.changedInstance(splitTunnelPackageToggleViewModel);
                        Object splitTunnelPackageToggleRemembered = composer.rememberedValue();
                        if (splitTunnelPackageToggleChanged || splitTunnelPackageToggleRemembered == empty) {
                            splitTunnelPackageToggleRemembered = new VpnSettingsAdapter(1, splitTunnelPackageToggleViewModel, VpnViewModel.class, "toggleSplitTunnelExcludedPackage", "toggleSplitTunnelExcludedPackage(Ljava/lang/String;)V", 0, 6);
                            composer.updateRememberedValue(splitTunnelPackageToggleRemembered);
                        }
                        FunctionReferenceImpl onSplitTunnelPackageToggle = (FunctionReferenceImpl) splitTunnelPackageToggleRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846064199);
                        // Language changes are routed through the activity rather than the view
                        // model, so this slot follows changedInstance(mainActivity) like the other
                        // activity-bound blocks.
                        boolean languageChanged = composer.changedInstance(mainActivity);
                        Object languageRemembered = composer.rememberedValue();
                        if (languageChanged || languageRemembered == empty) {
                            languageRemembered = new MainActivityFunction(mainActivity, 3);
                            composer.updateRememberedValue(languageRemembered);
                        }
                        Function1 onLanguageChange = (Function1) languageRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846069917);
                        boolean openVpnSettingsChanged = composer.changedInstance(mainActivity);
                        Object openVpnSettingsRemembered = composer.rememberedValue();
                        if (openVpnSettingsChanged || openVpnSettingsRemembered == empty) {
                            openVpnSettingsRemembered = new DispatchAction(0, mainActivity, MainActivity.class, "openVpnSettings", "openVpnSettings()V", 0, 6);
                            composer.updateRememberedValue(openVpnSettingsRemembered);
                        }
                        FunctionReferenceImpl onOpenVpnSettings = (FunctionReferenceImpl) openVpnSettingsRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846072302);
                        // Like the ModelMapper block, DefaultValueProvider(0) takes no activity,
                        // view model or state. It is created once for the slot with no change
                        // check and reaches MainScreen as a Function0.
                        Object advancedExtraRemembered = composer.rememberedValue();
                        if (advancedExtraRemembered == empty) {
                            advancedExtraRemembered = new DefaultValueProvider(0);
                            composer.updateRememberedValue(advancedExtraRemembered);
                        }
                        Function0 onAdvancedExtra = (Function0) advancedExtraRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel acceptVpnDisclosureViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846074250);
                        boolean acceptVpnDisclosureChanged = composer.changedInstance(acceptVpnDisclosureViewModel);
                        Object acceptVpnDisclosureRemembered = composer.rememberedValue();
                        if (acceptVpnDisclosureChanged || acceptVpnDisclosureRemembered == empty) {
                            acceptVpnDisclosureRemembered = new DispatchAction(0, acceptVpnDisclosureViewModel, VpnViewModel.class, "acceptVpnDisclosure", "acceptVpnDisclosure()V", 0, 7);
                            composer.updateRememberedValue(acceptVpnDisclosureRemembered);
                        }
                        FunctionReferenceImpl onAcceptVpnDisclosure = (FunctionReferenceImpl) acceptVpnDisclosureRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel runDiagnosticsViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846077061);
                        boolean runDiagnosticsChanged = composer.changedInstance(runDiagnosticsViewModel);
                        Object runDiagnosticsRemembered = composer.rememberedValue();
                        if (runDiagnosticsChanged || runDiagnosticsRemembered == empty) {
                            runDiagnosticsRemembered = new DispatchAction(0, runDiagnosticsViewModel, VpnViewModel.class, "runDiagnostics", "runDiagnostics()V", 0, 8);
                            composer.updateRememberedValue(runDiagnosticsRemembered);
                        }
                        FunctionReferenceImpl onRunDiagnostics = (FunctionReferenceImpl) runDiagnosticsRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846079807);
                        // exportDiagnostics is bound to the activity, while runDiagnostics just
                        // above is bound to the view model. The two callbacks are therefore
                        // rebuilt on different inputs even though they sit next to each other.
                        boolean exportDiagnosticsChanged = composer.changedInstance(mainActivity);
                        Object exportDiagnosticsRemembered = composer.rememberedValue();
                        if (exportDiagnosticsChanged || exportDiagnosticsRemembered == empty) {
                            exportDiagnosticsRemembered = new DispatchAction(0, mainActivity, MainActivity.class, "exportDiagnostics", "exportDiagnostics()V", 0, 9);
                            composer.updateRememberedValue(exportDiagnosticsRemembered);
                        }
                        FunctionReferenceImpl onExportDiagnostics = (FunctionReferenceImpl) exportDiagnosticsRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846082551);
                        boolean removeDeviceChanged = composer.changedInstance(mainActivity);
                        Object removeDeviceRemembered = composer.rememberedValue();
                        if (removeDeviceChanged || removeDeviceRemembered == empty) {
                            removeDeviceRemembered = new MainActivityFunction(mainActivity, 4);
                            composer.updateRememberedValue(removeDeviceRemembered);
                        }
                        Function1 onRemoveDevice = (Function1) removeDeviceRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel dismissPremiumPromptViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846096715);
                        boolean dismissPremiumPromptChanged = composer.changedInstance(dismissPremiumPromptViewModel);
                        Object dismissPremiumPromptRemembered = composer.rememberedValue();
                        if (dismissPremiumPromptChanged || dismissPremiumPromptRemembered == empty) {
                            dismissPremiumPromptRemembered = new DispatchAction(0, dismissPremiumPromptViewModel, VpnViewModel.class, "dismissPremiumPrompt", "dismissPremiumPrompt()V", 0, 11);
                            composer.updateRememberedValue(dismissPremiumPromptRemembered);
                        }
                        FunctionReferenceImpl onDismissPremiumPrompt = (FunctionReferenceImpl) dismissPremiumPromptRemembered;
                        composer.endReplaceGroup();
                        VpnViewModel dismissUpdateRequiredViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(846099628);
                        boolean dismissUpdateRequiredChanged = composer.changedInstance(dismissUpdateRequiredViewModel);
                        Object dismissUpdateRequiredRemembered = composer.rememberedValue();
                        if (dismissUpdateRequiredChanged || dismissUpdateRequiredRemembered == empty) {
                            dismissUpdateRequiredRemembered = new DispatchAction(0, dismissUpdateRequiredViewModel, VpnViewModel.class, "dismissUpdateRequired", "dismissUpdateRequired()V", 0, 12);
                            composer.updateRememberedValue(dismissUpdateRequiredRemembered);
                        }
                        FunctionReferenceImpl onDismissUpdateRequired = (FunctionReferenceImpl) dismissUpdateRequiredRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846102830);
                        boolean payFromPromptChanged = composer.changedInstance(mainActivity);
                        Object payFromPromptRemembered = composer.rememberedValue();
                        if (payFromPromptChanged || payFromPromptRemembered == empty) {
                            // In this method, MainActivityTask instances are Function0 values
                            // built with 5, 6, 1 and 4 for pay-from-prompt, connect, retry and
                            // disconnect. Each sits in its own slot keyed only on mainActivity.
                            payFromPromptRemembered = new MainActivityTask(mainActivity, 5);
                            composer.updateRememberedValue(payFromPromptRemembered);
                        }
                        Function0 onPayFromPrompt = (Function0) payFromPromptRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846109732);
                        boolean restorePremiumPurchaseChanged = composer.changedInstance(mainActivity);
                        Object restorePremiumPurchaseRemembered = composer.rememberedValue();
                        if (restorePremiumPurchaseChanged || restorePremiumPurchaseRemembered == empty) {
                            restorePremiumPurchaseRemembered = new DispatchAction(0, mainActivity, MainActivity.class, "restorePremiumPurchase", "restorePremiumPurchase()V", 0, 13);
                            composer.updateRememberedValue(restorePremiumPurchaseRemembered);
                        }
                        FunctionReferenceImpl onRestorePremiumPurchase = (FunctionReferenceImpl) restorePremiumPurchaseRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846112320);
                        boolean connectChanged = composer.changedInstance(mainActivity);
                        Object connectRemembered = composer.rememberedValue();
                        if (connectChanged || connectRemembered == empty) {
                            // Connect is bound to the activity rather than the view model. A new
                            // view model from getViewModel() alone leaves this stored task in
                            // place.
                            connectRemembered = new MainActivityTask(mainActivity, 6);
                            composer.updateRememberedValue(connectRemembered);
                        }
                        Function0 onConnect = (Function0) connectRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846121186);
                        boolean retryConnectChanged = composer.changedInstance(mainActivity);
                        Object retryConnectRemembered = composer.rememberedValue();
                        if (retryConnectChanged || retryConnectRemembered == empty) {
                            retryConnectRemembered = new MainActivityTask(mainActivity, 1);
                            composer.updateRememberedValue(retryConnectRemembered);
                        }
                        Function0 onRetryConnect = (Function0) retryConnectRemembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846138629);
                        boolean disconnectChanged = composer.changedInstance(mainActivity);
                        Object disconnectRemembered = composer.rememberedValue();
                        if (disconnectChanged || disconnectRemembered == empty) {
                            disconnectRemembered = new MainActivityTask(mainActivity, 4);
                            composer.updateRememberedValue(disconnectRemembered);
                        }
                        Function0 onDisconnect = (Function0) disconnectRemembered;
                        composer.endReplaceGroup();
                        // Arguments are matched by position, not by creation order. For example,
                        // onPayFromPrompt (MainActivityTask 5) is passed before onDismissUpdateRequired,
                        // and onAdvancedExtra sits between onOpenVpnSettings and
                        // onAcceptVpnDisclosure. Each reference is cast by the signature string it was
                        // built with: "()V" ones go in as Function0, and "(Ljava/lang/String;)V" or
                        // "(Z)V" ones go in as Function1. So refresh goes as Function0 and selectServer goes
                        // as Function1. Adding or removing a callback means editing this list and its
                        // casts together.
                        VpnScreenKt.MainScreen(vpnUiState, (Function0) onRefresh, (Function0) onSelectAutoServer, (Function1) onSelectServer, (Function1) onToggleFavoriteServer, (Function1) onSelectRewardPackage, (Function1) onSelectPremiumPlan, (Function1) onReceiptEmailChange, (Function1) onApplyReferralCode, onRewardAction, (Function0) onOpenPremiumPurchase, onAutoReconnectChange, onProtocolModeChange, (Function1) onResumeAfterRestartChange, (Function1) onIpv6LeakProtectionChange, (Function1) onAdaptiveMtuChange, onKillSwitchChange, (Function1) onSplitTunnelChange, (Function1) onSplitTunnelSearchChange, (Function1) onSplitTunnelPackageToggle, onLanguageChange, (Function0) onOpenVpnSettings, onAdvancedExtra, (Function0) onAcceptVpnDisclosure, (Function0) onRunDiagnostics, (Function0) onExportDiagnostics, onRemoveDevice, (Function0) onDismissPremiumPrompt, onPayFromPrompt, (Function0) onDismissUpdateRequired, (Function0) onRestorePremiumPurchase, onConnect, onRetryConnect, onDisconnect, ComposableLambdaKt.rememberComposableLambda(1563186303, true, new SettingsScreenContent(mainActivity, 0, uiState), composer, 0), composer, 805306368, 0, 384, 24576);
                        // This is the only endNode() in the method and closes the node started by
                        // startReusableNode() above. The endReplaceGroup() after it matches the opening startReplaceGroup(957721463).
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // This branch opens no reusable node, so unlike the signed-in branch it
                        // has no matching endNode(). SignInScreen is called directly inside this
                        // replace group.
                        composer.startReplaceGroup(957441812);
                        VpnViewModel refreshViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(-1770228385);
                        boolean refreshChanged = composer.changedInstance(refreshViewModel);
                        Object refreshRemembered = composer.rememberedValue();
                        // Composer.Empty is fetched again here because the signed-in branch's
                        // local is out of scope in this branch.
                        Object empty = Composer.Companion.getEmpty();
                        if (refreshChanged || refreshRemembered == empty) {
                            // This refresh action has its own slot under key -1770228385 and is
                            // separate from the one in the signed-in branch. It is built with a
                            // trailing 4 here and 5 there, and is rebuilt only when the view model
                            // changes or the slot is empty.
                            refreshRemembered = new DispatchAction(0, refreshViewModel, VpnViewModel.class, "refresh", "refresh()V", 0, 4);
                            composer.updateRememberedValue(refreshRemembered);
                        }
                        FunctionReferenceImpl onRefresh = (FunctionReferenceImpl) refreshRemembered;
                        composer.endReplaceGroup();
                        // The signed-out path passes only the refresh callback, so none of the
                        // other actions are created while signedInState is false.
                        SignInScreenKt.SignInScreen((Function0) onRefresh, composer, 0);
                        // Because each branch sits in its own keyed group, flipping signedInState
                        // between passes replaces one group with the other. The slots of the
                        // branch that was left, including its stored callbacks, are dropped rather
                        // than reused, so they are built again from Composer.Empty when that
                        // branch returns.
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps every slot and node from the previous pass. No callback is
                    // rebuilt, signedInState and uiState are not read, and neither MainScreen nor
                    // SignInScreen is called.
                    composer.skipToGroupEnd();
                }
                // Without this break the content case would fall through into the theme wrapper
                // and run themeContent as well.
                break;
            default:
                // The wrapper uses the same skip test as the content branch. For example, flags 6
                // with getSkipping() true skip the whole themed subtree.
                Composer themeComposer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !themeComposer.getSkipping()) {
                    // The content key 1092576250 and the flag 6 are passed unchanged, and the
                    // wrapped body sees signedInState and uiState as given to this instance.
                    AppTheme.themeContent(ComposableLambdaKt.rememberComposableLambda(1092576250, true, new MainScreenContent(mainActivity, signedInState, uiState, 0), themeComposer, 0), themeComposer, 6);
                    break;
                } else {
                    // When this pass is skipped, no new MainScreenContent is constructed and the
                    // previously remembered lambda stays in place.
                    themeComposer.skipToGroupEnd();
                    break;
                }
        }
        // Unit is returned whether the body ran or was skipped, so callers use this Function2 only
        // for what it emits on the composer.
        return unit;
    }
}
