package app.receiver;



import app.coroutines.ModelMapper;
import app.coroutines.VpnSettingsAdapter;
import app.refresh.RefreshScreenKt;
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
    public final MainActivity activity;
    public final State premiumState;
    public final State uiState;

    /**
     * The fields are stored as given and never reassigned. classId is read only by the switch in
     * invoke.
     */
    public MainScreenContent(MainActivity activity, State premiumState, State uiState, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.premiumState = premiumState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        kotlin.Unit unit = Unit.INSTANCE;
        State premiumState = this.premiumState;
        State uiState = this.uiState;
        // i is read only at 270, where it is passed to MainActivityFunction as 3.
        int i = 3;
        MainActivity mainActivity = this.activity;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body runs unless the low two bits of changedFlags equal 2 and getSkipping() returns
                // true; in that case only skipToGroupEnd() is called. For example, flags 6 (binary 110) give 6
                // & 3 = 2 and may take the skipToGroupEnd() path, while flags 7 give 3 and always run the body.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // premiumState decides between the full MainScreen and the RefreshScreen. Each
                    // branch opens with its own key (957721463 and 957441812) and closes with
                    // endReplaceGroup() before leaving, so a pass through either branch leaves the same
                    // nesting it found.
                    if (((Boolean) premiumState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(957721463);
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // compoundKeyHash is read here, before getCurrentCompositionLocalMap() and materializeModifier run. The same value
                        // is later compared at 75 and remembered and applied to the node.
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap composerSlots = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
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
                            composer.updateRememberedValue(compoundKeyHash);
                            composer.apply(compoundKeyHash, nodeSetter);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        VpnUiState vpnUiState = (VpnUiState) uiState.getValue();
                        // getViewModel() is called again for each callback, and each block checks
                        // its own result with changedInstance(...). If the activity returns a different view
                        // model, only the blocks that read the new one are rebuilt.
                        VpnViewModel viewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(845974590);
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        Object emptyMarker1 = Composer.Companion.getEmpty();
                        // Each callback below follows the same rule. It is rebuilt only when
                        // changedInstance(...) reports a change for its target, or when the slot read by rememberedValue()
                        // still holds Composer.Empty. Otherwise the previously stored object is reused,
                        // so MainScreen receives the same instance across passes. Each startReplaceGroup(key) is
                        // closed by the endReplaceGroup() right after its block. One rememberedValue() read and at most
                        // one updateRememberedValue write happen between them, so blocks cannot be reordered or
                        // merged without keeping that shape.
                        if (changed || remembered == emptyMarker1) {
                            remembered = new DispatchAction(0, viewModel, VpnViewModel.class, "refresh", "refresh()V", 0, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        FunctionReferenceImpl lambdaHolder = (FunctionReferenceImpl) remembered;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel2 = mainActivity.getViewModel();
                        composer.startReplaceGroup(845976935);
                        boolean changed2 = composer.changedInstance(viewModel2);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker1) {
                            remembered2 = new DispatchAction(0, viewModel2, VpnViewModel.class, "selectAutoServer", "selectAutoServer()V", 0, 10);
                            composer.updateRememberedValue(remembered2);
                        }
                        FunctionReferenceImpl lambdaHolder2 = (FunctionReferenceImpl) remembered2;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel3 = mainActivity.getViewModel();
                        composer.startReplaceGroup(845979427);
                        boolean changed3 = composer.changedInstance(viewModel3);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == emptyMarker1) {
                            remembered3 = new VpnSettingsAdapter(1, viewModel3, VpnViewModel.class, "selectServer", "selectServer(Ljava/lang/String;)V", 0, 7);
                            composer.updateRememberedValue(remembered3);
                        }
                        FunctionReferenceImpl lambdaHolder3 = (FunctionReferenceImpl) remembered3;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel4 = mainActivity.getViewModel();
                        composer.startReplaceGroup(845982059);
                        boolean changed4 = composer.changedInstance(viewModel4);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == emptyMarker1) {
                            remembered4 = new VpnSettingsAdapter(1, viewModel4, VpnViewModel.class, "toggleFavoriteServer", "toggleFavoriteServer(Ljava/lang/String;)V", 0, 8);
                            composer.updateRememberedValue(remembered4);
                        }
                        FunctionReferenceImpl lambdaHolder4 = (FunctionReferenceImpl) remembered4;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel5 = mainActivity.getViewModel();
                        composer.startReplaceGroup(845984906);
                        boolean changed5 = composer.changedInstance(viewModel5);
                        Object remembered5 = composer.rememberedValue();
                        if (changed5 || remembered5 == emptyMarker1) {
                            remembered5 = new VpnSettingsAdapter(1, viewModel5, VpnViewModel.class, "selectRewardPackage", "selectRewardPackage(Ljava/lang/String;)V", 0, 9);
                            composer.updateRememberedValue(remembered5);
                        }
                        FunctionReferenceImpl lambdaHolder5 = (FunctionReferenceImpl) remembered5;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel6 = mainActivity.getViewModel();
                        composer.startReplaceGroup(845987656);
                        boolean changed6 = composer.changedInstance(viewModel6);
                        Object remembered6 = composer.rememberedValue();
                        if (changed6 || remembered6 == emptyMarker1) {
                            remembered6 = new VpnSettingsAdapter(1, viewModel6, VpnViewModel.class, "selectPremiumPlan", "selectPremiumPlan(Ljava/lang/String;)V", 0, 10);
                            composer.updateRememberedValue(remembered6);
                        }
                        FunctionReferenceImpl lambdaHolder6 = (FunctionReferenceImpl) remembered6;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel7 = mainActivity.getViewModel();
                        composer.startReplaceGroup(845990374);
                        boolean changed7 = composer.changedInstance(viewModel7);
                        Object remembered7 = composer.rememberedValue();
                        if (changed7 || remembered7 == emptyMarker1) {
                            remembered7 = new VpnSettingsAdapter(1, viewModel7, VpnViewModel.class, "setReceiptEmail", "setReceiptEmail(Ljava/lang/String;)V", 0, 11);
                            composer.updateRememberedValue(remembered7);
                        }
                        FunctionReferenceImpl lambdaHolder7 = (FunctionReferenceImpl) remembered7;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel8 = mainActivity.getViewModel();
                        composer.startReplaceGroup(845993000);
                        boolean changed8 = composer.changedInstance(viewModel8);
                        Object remembered8 = composer.rememberedValue();
                        if (changed8 || remembered8 == emptyMarker1) {
                            remembered8 = new VpnSettingsAdapter(1, viewModel8, VpnViewModel.class, "applyReferralCode", "applyReferralCode(Ljava/lang/String;)V", 0, 12);
                            composer.updateRememberedValue(remembered8);
                        }
                        FunctionReferenceImpl lambdaHolder8 = (FunctionReferenceImpl) remembered8;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(845995639);
                        Object remembered9 = composer.rememberedValue();
                        // There is no change check here, so ModelMapper(2) is created only while
                        // the slot still holds the marker and is reused on every later pass.
                        if (remembered9 == emptyMarker1) {
                            remembered9 = new ModelMapper(2);
                            composer.updateRememberedValue(remembered9);
                        }
                        Function1 function1 = (Function1) remembered9;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846001729);
                        boolean changed9 = composer.changedInstance(mainActivity);
                        Object remembered10 = composer.rememberedValue();
                        if (changed9 || remembered10 == emptyMarker1) {
                            // This action and the others built on mainActivity are tied to the
                            // activity, not to the view model, so only changedInstance(mainActivity) controls
                            // their rebuild.
                            remembered10 = new DispatchAction(0, mainActivity, MainActivity.class, "openPremiumPurchase", "openPremiumPurchase()V", 0, 15);
                            composer.updateRememberedValue(remembered10);
                        }
                        FunctionReferenceImpl lambdaHolder9 = (FunctionReferenceImpl) remembered10;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846004537);
                        // The non-short-circuit | makes changed(uiState) run on every pass, even when
                        // changedInstance(mainActivity) is already true. Writing || would skip that call.
                        // SettingsToggleAction is rebuilt when either the activity or uiState
                        // reports a change.
                        boolean changed10 = composer.changedInstance(mainActivity) | composer.changed(uiState);
                        Object remembered11 = composer.rememberedValue();
                        if (changed10 || remembered11 == emptyMarker1) {
                            // The final argument selects the action (0 here, 1 at 231). Both
                            // instances share the same activity and uiState and are cached in
                            // separate slots.
                            remembered11 = new SettingsToggleAction(mainActivity, uiState, 0);
                            composer.updateRememberedValue(remembered11);
                        }
                        Function1 function12 = (Function1) remembered11;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846016074);
                        boolean changed11 = composer.changedInstance(mainActivity);
                        Object remembered12 = composer.rememberedValue();
                        if (changed11 || remembered12 == emptyMarker1) {
                            remembered12 = new MainActivityFunction(mainActivity, 2);
                            composer.updateRememberedValue(remembered12);
                        }
                        Function1 function13 = (Function1) remembered12;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel10 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846029971);
                        boolean changed12 = composer.changedInstance(viewModel10);
                        Object remembered13 = composer.rememberedValue();
                        if (changed12 || remembered13 == emptyMarker1) {
                            remembered13 = new VpnSettingsAdapter(1, viewModel10, VpnViewModel.class, "setResumeAfterRestartEnabled", "setResumeAfterRestartEnabled(Z)V", 0, 1);
                            composer.updateRememberedValue(remembered13);
                        }
                        FunctionReferenceImpl lambdaHolder10 = (FunctionReferenceImpl) remembered13;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel11 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846033235);
                        boolean changed13 = composer.changedInstance(viewModel11);
                        Object remembered14 = composer.rememberedValue();
                        if (changed13 || remembered14 == emptyMarker1) {
                            remembered14 = new VpnSettingsAdapter(1, viewModel11, VpnViewModel.class, "setIpv6LeakProtectionEnabled", "setIpv6LeakProtectionEnabled(Z)V", 0, 2);
                            composer.updateRememberedValue(remembered14);
                        }
                        FunctionReferenceImpl lambdaHolder11 = (FunctionReferenceImpl) remembered14;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel12 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846036268);
                        boolean changed14 = composer.changedInstance(viewModel12);
                        Object remembered15 = composer.rememberedValue();
                        if (changed14 || remembered15 == emptyMarker1) {
                            remembered15 = new VpnSettingsAdapter(1, viewModel12, VpnViewModel.class, "setAdaptiveMtuEnabled", "setAdaptiveMtuEnabled(Z)V", 0, 3);
                            composer.updateRememberedValue(remembered15);
                        }
                        FunctionReferenceImpl lambdaHolder12 = (FunctionReferenceImpl) remembered15;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846039462);
                        boolean changed15 = composer.changedInstance(mainActivity) | composer.changed(uiState);
                        Object remembered16 = composer.rememberedValue();
                        if (changed15 || remembered16 == emptyMarker1) {
                            remembered16 = new SettingsToggleAction(mainActivity, uiState, 1);
                            composer.updateRememberedValue(remembered16);
                        }
                        Function1 function14 = (Function1) remembered16;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel14 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846054988);
                        boolean changed16 = composer.changedInstance(viewModel14);
                        Object remembered17 = composer.rememberedValue();
                        if (changed16 || remembered17 == emptyMarker1) {
                            remembered17 = new VpnSettingsAdapter(1, viewModel14, VpnViewModel.class, "setSplitTunnelEnabled", "setSplitTunnelEnabled(Z)V", 0, 4);
                            composer.updateRememberedValue(remembered17);
                        }
                        FunctionReferenceImpl lambdaHolder13 = (FunctionReferenceImpl) remembered17;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel15 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846058000);
                        boolean changed17 = composer.changedInstance(viewModel15);
                        Object remembered18 = composer.rememberedValue();
                        if (changed17 || remembered18 == emptyMarker1) {
                            remembered18 = new VpnSettingsAdapter(1, viewModel15, VpnViewModel.class, "setSplitTunnelSearchQuery", "setSplitTunnelSearchQuery(Ljava/lang/String;)V", 0, 5);
                            composer.updateRememberedValue(remembered18);
                        }
                        FunctionReferenceImpl lambdaHolder14 = (FunctionReferenceImpl) remembered18;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel16 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846061047);
                        boolean changed18 = composer.changedInstance(viewModel16);
                        Object remembered19 = composer.rememberedValue();
                        if (changed18 || remembered19 == emptyMarker1) {
                            remembered19 = new VpnSettingsAdapter(1, viewModel16, VpnViewModel.class, "toggleSplitTunnelExcludedPackage", "toggleSplitTunnelExcludedPackage(Ljava/lang/String;)V", 0, 6);
                            composer.updateRememberedValue(remembered19);
                        }
                        FunctionReferenceImpl lambdaHolder15 = (FunctionReferenceImpl) remembered19;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846064199);
                        boolean changed19 = composer.changedInstance(mainActivity);
                        Object remembered20 = composer.rememberedValue();
                        if (changed19 || remembered20 == emptyMarker1) {
                            // Passes i, which is 3 on every call, so this is built like the
                            // literal-argument MainActivityFunction calls elsewhere.
                            remembered20 = new MainActivityFunction(mainActivity, i);
                            composer.updateRememberedValue(remembered20);
                        }
                        Function1 function15 = (Function1) remembered20;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846069917);
                        boolean changed20 = composer.changedInstance(mainActivity);
                        Object remembered21 = composer.rememberedValue();
                        if (changed20 || remembered21 == emptyMarker1) {
                            remembered21 = new DispatchAction(0, mainActivity, MainActivity.class, "openVpnSettings", "openVpnSettings()V", 0, 6);
                            composer.updateRememberedValue(remembered21);
                        }
                        FunctionReferenceImpl lambdaHolder16 = (FunctionReferenceImpl) remembered21;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846072302);
                        Object remembered22 = composer.rememberedValue();
                        // Like the ModelMapper slot, DefaultValueProvider(0) depends on nothing
                        // and is built once.
                        if (remembered22 == emptyMarker1) {
                            remembered22 = new DefaultValueProvider(0);
                            composer.updateRememberedValue(remembered22);
                        }
                        Function0 lambdaHolder17 = (Function0) remembered22;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel17 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846074250);
                        boolean changed21 = composer.changedInstance(viewModel17);
                        Object remembered23 = composer.rememberedValue();
                        if (changed21 || remembered23 == emptyMarker1) {
                            remembered23 = new DispatchAction(0, viewModel17, VpnViewModel.class, "acceptVpnDisclosure", "acceptVpnDisclosure()V", 0, 7);
                            composer.updateRememberedValue(remembered23);
                        }
                        FunctionReferenceImpl lambdaHolder18 = (FunctionReferenceImpl) remembered23;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel18 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846077061);
                        boolean changed22 = composer.changedInstance(viewModel18);
                        Object remembered24 = composer.rememberedValue();
                        if (changed22 || remembered24 == emptyMarker1) {
                            remembered24 = new DispatchAction(0, viewModel18, VpnViewModel.class, "runDiagnostics", "runDiagnostics()V", 0, 8);
                            composer.updateRememberedValue(remembered24);
                        }
                        FunctionReferenceImpl lambdaHolder19 = (FunctionReferenceImpl) remembered24;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846079807);
                        boolean changed23 = composer.changedInstance(mainActivity);
                        Object remembered25 = composer.rememberedValue();
                        if (changed23 || remembered25 == emptyMarker1) {
                            remembered25 = new DispatchAction(0, mainActivity, MainActivity.class, "exportDiagnostics", "exportDiagnostics()V", 0, 9);
                            composer.updateRememberedValue(remembered25);
                        }
                        FunctionReferenceImpl lambdaHolder20 = (FunctionReferenceImpl) remembered25;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846082551);
                        boolean changed24 = composer.changedInstance(mainActivity);
                        Object remembered26 = composer.rememberedValue();
                        if (changed24 || remembered26 == emptyMarker1) {
                            remembered26 = new MainActivityFunction(mainActivity, 4);
                            composer.updateRememberedValue(remembered26);
                        }
                        Function1 function16 = (Function1) remembered26;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel19 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846096715);
                        boolean changed25 = composer.changedInstance(viewModel19);
                        Object remembered27 = composer.rememberedValue();
                        if (changed25 || remembered27 == emptyMarker1) {
                            remembered27 = new DispatchAction(0, viewModel19, VpnViewModel.class, "dismissPremiumPrompt", "dismissPremiumPrompt()V", 0, 11);
                            composer.updateRememberedValue(remembered27);
                        }
                        FunctionReferenceImpl lambdaHolder21 = (FunctionReferenceImpl) remembered27;
                        composer.endReplaceGroup();
                        VpnViewModel viewModel20 = mainActivity.getViewModel();
                        composer.startReplaceGroup(846099628);
                        boolean changed26 = composer.changedInstance(viewModel20);
                        Object remembered28 = composer.rememberedValue();
                        if (changed26 || remembered28 == emptyMarker1) {
                            remembered28 = new DispatchAction(0, viewModel20, VpnViewModel.class, "dismissUpdateRequired", "dismissUpdateRequired()V", 0, 12);
                            composer.updateRememberedValue(remembered28);
                        }
                        FunctionReferenceImpl lambdaHolder22 = (FunctionReferenceImpl) remembered28;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846102830);
                        boolean changed27 = composer.changedInstance(mainActivity);
                        Object remembered29 = composer.rememberedValue();
                        if (changed27 || remembered29 == emptyMarker1) {
                            remembered29 = new MainActivityTask(mainActivity, 5);
                            composer.updateRememberedValue(remembered29);
                        }
                        Function0 lambdaHolder23 = (Function0) remembered29;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846109732);
                        boolean changed28 = composer.changedInstance(mainActivity);
                        Object remembered30 = composer.rememberedValue();
                        if (changed28 || remembered30 == emptyMarker1) {
                            remembered30 = new DispatchAction(0, mainActivity, MainActivity.class, "restorePremiumPurchase", "restorePremiumPurchase()V", 0, 13);
                            composer.updateRememberedValue(remembered30);
                        }
                        FunctionReferenceImpl lambdaHolder24 = (FunctionReferenceImpl) remembered30;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846112320);
                        boolean changed29 = composer.changedInstance(mainActivity);
                        Object remembered31 = composer.rememberedValue();
                        if (changed29 || remembered31 == emptyMarker1) {
                            remembered31 = new MainActivityTask(mainActivity, 6);
                            composer.updateRememberedValue(remembered31);
                        }
                        Function0 lambdaHolder25 = (Function0) remembered31;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846121186);
                        boolean changed30 = composer.changedInstance(mainActivity);
                        Object remembered32 = composer.rememberedValue();
                        if (changed30 || remembered32 == emptyMarker1) {
                            remembered32 = new MainActivityTask(mainActivity, 1);
                            composer.updateRememberedValue(remembered32);
                        }
                        Function0 lambdaHolder26 = (Function0) remembered32;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(846138629);
                        boolean changed31 = composer.changedInstance(mainActivity);
                        Object remembered33 = composer.rememberedValue();
                        if (changed31 || remembered33 == emptyMarker1) {
                            remembered33 = new MainActivityTask(mainActivity, 4);
                            composer.updateRememberedValue(remembered33);
                        }
                        Function0 lambdaHolder27 = (Function0) remembered33;
                        composer.endReplaceGroup();
                        // Arguments are matched by position, not by creation order. For example,
                        // lambdaHolder23 (MainActivityTask 5) is passed before lambdaHolder22
                        // (dismissUpdateRequired), and lambdaHolder17 sits between lambdaHolder16
                        // and lambdaHolder18. Each reference is cast by the signature string it was
                        // built with: "()V" ones go in as Function0, and "(Ljava/lang/String;)V" or
                        // "(Z)V" ones go in as Function1. So refresh goes as Function0 and selectServer goes
                        // as Function1. Adding or removing a callback means editing this list and its
                        // casts together.
                        VpnScreenKt.MainScreen(vpnUiState, (Function0) lambdaHolder, (Function0) lambdaHolder2, (Function1) lambdaHolder3, (Function1) lambdaHolder4, (Function1) lambdaHolder5, (Function1) lambdaHolder6, (Function1) lambdaHolder7, (Function1) lambdaHolder8, function1, (Function0) lambdaHolder9, function12, function13, (Function1) lambdaHolder10, (Function1) lambdaHolder11, (Function1) lambdaHolder12, function14, (Function1) lambdaHolder13, (Function1) lambdaHolder14, (Function1) lambdaHolder15, function15, (Function0) lambdaHolder16, lambdaHolder17, (Function0) lambdaHolder18, (Function0) lambdaHolder19, (Function0) lambdaHolder20, function16, (Function0) lambdaHolder21, lambdaHolder23, (Function0) lambdaHolder22, (Function0) lambdaHolder24, lambdaHolder25, lambdaHolder26, lambdaHolder27, ComposableLambdaKt.rememberComposableLambda(1563186303, true, new SettingsScreenContent(mainActivity, 0, uiState), composer, 0), composer, 805306368, 0, 384, 24576);
                        // This is the only endNode() in the method and follows the node setup begun
                        // at 66. The endReplaceGroup() after it matches the opening startReplaceGroup(957721463).
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(957441812);
                        VpnViewModel viewModel21 = mainActivity.getViewModel();
                        composer.startReplaceGroup(-1770228385);
                        boolean changed32 = composer.changedInstance(viewModel21);
                        Object remembered34 = composer.rememberedValue();
                        Object emptyMarker2 = Composer.Companion.getEmpty();
                        if (changed32 || remembered34 == emptyMarker2) {
                            // This refresh action has its own slot under key -1770228385 and is
                            // separate from the one in the premium branch. It is built with a
                            // trailing 4 there and 5 here, and is rebuilt only when the view model
                            // changes or the slot is empty.
                            remembered34 = new DispatchAction(0, viewModel21, VpnViewModel.class, "refresh", "refresh()V", 0, 4);
                            composer.updateRememberedValue(remembered34);
                        }
                        FunctionReferenceImpl lambdaHolder28 = (FunctionReferenceImpl) remembered34;
                        composer.endReplaceGroup();
                        // The non-premium path passes only the refresh callback, so none of the
                        // other actions are created while premiumState is false.
                        RefreshScreenKt.RefreshScreen((Function0) lambdaHolder28, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The content key 1092576250 and the flag 6 are passed unchanged, and the
                    // wrapped body sees premiumState and uiState as given to this instance.
                    AppTheme.themeContent(ComposableLambdaKt.rememberComposableLambda(1092576250, true, new MainScreenContent(mainActivity, premiumState, uiState, 0), composer2, 0), composer2, 6);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
