package app.receiver;

import D1.o_2;

import H.V_2;
import H.b0_2;
import H.m0_2;
import H.p_2;

import Q1.a_2;
import Q1.c_2;
import Q1.e_2;

import R1.g_2;

import app.coroutines.ModelMapper;
import app.coroutines.VpnSettingsAdapter;
import app.refresh.RefreshScreenKt;
import app.ui.AppTheme;
import app.ui.VpnScreenKt;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;
import app.vpn.focus.DispatchAction;

import com.ixvidor.app.MainActivity;

import java.util.Set;

import r.q_2;
import r.s_2;

/**
 * Implements e_2 with two bodies chosen by classId: 0 draws the main content, and any other value
 * wraps a new classId 0 instance in AppTheme.themeContent. The wrapper always builds its inner
 * instance with 0, so the default branch never nests itself.
 */
public final class MainScreenContent implements e_2 {
    public final int classId;
    public final MainActivity activity;
    public final b0_2 premiumState;
    public final b0_2 uiState;

    /**
     * The fields are stored as given and never reassigned. classId is read only by the switch in
     * g.
     */
    public MainScreenContent(MainActivity activity, b0_2 premiumState, b0_2 uiState, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.premiumState = premiumState;
        this.uiState = uiState;
    }

    @Override
    public final Object g(Object composerArg, Object changedFlags) {
        kotlin.Unit unit = o_2.a;
        b0_2 premiumState = this.premiumState;
        b0_2 uiState = this.uiState;
        // i is read only at 270, where it is passed to MainActivityFunction as 3.
        int i = 3;
        MainActivity mainActivity = this.activity;
        switch (this.classId) {
            case 0:
                p_2 composer = (p_2) composerArg;
                // The body runs unless the low two bits of changedFlags equal 2 and x() returns
                // true; in that case only L() is called. For example, flags 6 (binary 110) give 6
                // & 3 = 2 and may take the L() path, while flags 7 give 3 and always run the body.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.x()) {
                    // premiumState decides between the full MainScreen and the RefreshScreen. Each
                    // branch opens with its own key (957721463 and 957441812) and closes with
                    // p(false) before leaving, so a pass through either branch leaves the same
                    // nesting it found.
                    if (((Boolean) premiumState.getValue()).booleanValue()) {
                        composer.Q(957721463);
                        T.l_2 companion = T.l_2.a;
                        s_2 measurePolicy = q_2.a(r.j_2.c, T.b_2.o, composer, 0);
                        // compoundKeyHash is read here, before m() and T.a_2.d run. The same value
                        // is later compared at 75 and passed twice to A.k_2.l.
                        int compoundKeyHash = composer.P_3;
                        m0_2 composerSlots = composer.m();
                        T.o_2 modifier = T.a_2.d(composer, companion);
                        s0.j_2.c.getClass();
                        s0.n_2 layoutNodeFactory = s0.i_2.b;
                        composer.U();
                        // Exactly one of l(layoutNodeFactory) or d0() runs, chosen by composer.O.
                        // The Q calls that follow rely on this having happened after U().
                        if (composer.O) {
                            composer.l(layoutNodeFactory);
                        } else {
                            composer.d0();
                        }
                        // The measure policy, the slots from m() and the modifier are set in that
                        // order. The modifier is set last, after the conditional hash write.
                        H.d_2.Q(composer, s0.i_2.e, measurePolicy);
                        H.d_2.Q(composer, s0.i_2.d, composerSlots);
                        s0.h_2 nodeSetter = s0.i_2.f;
                        // A.k_2.l runs when composer.O is set or when R1.i_2.a does not accept the
                        // stored value against the boxed compoundKeyHash. Otherwise the stored
                        // value is left as is.
                        if (composer.O || !R1.i_2.a(composer.G(), Integer.valueOf(compoundKeyHash))) {
                            A.k_2.l(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                        }
                        H.d_2.Q(composer, s0.i_2.c, modifier);
                        VpnUiState vpnUiState = (VpnUiState) uiState.getValue();
                        Set set = MainActivity.RUNTIME_STATES;
                        // getViewModel() is called again for each callback, and each block checks
                        // its own result with h(...). If the activity returns a different view
                        // model, only the blocks that read the new one are rebuilt.
                        VpnViewModel viewModel = mainActivity.getViewModel();
                        composer.Q(845974590);
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.G();
                        Object emptyMarker1 = H.l_2.a;
                        // Each callback below follows the same rule. It is rebuilt only when
                        // h(...) reports a change for its target, or when the slot read by G()
                        // still holds H.l_2.a. Otherwise the previously stored object is reused,
                        // so MainScreen receives the same instance across passes. Each Q(key) is
                        // closed by the p(false) right after its block. One G() read and at most
                        // one a0 write happen between them, so blocks cannot be reordered or
                        // merged without keeping that shape.
                        if (changed || remembered == emptyMarker1) {
                            remembered = new DispatchAction(0, viewModel, VpnViewModel.class, "refresh", "refresh()V", 0, 5);
                            composer.a0(remembered);
                        }
                        g_2 lambdaHolder = (g_2) remembered;
                        composer.p(false);
                        VpnViewModel viewModel2 = mainActivity.getViewModel();
                        composer.Q(845976935);
                        boolean changed2 = composer.h(viewModel2);
                        Object remembered2 = composer.G();
                        if (changed2 || remembered2 == emptyMarker1) {
                            remembered2 = new DispatchAction(0, viewModel2, VpnViewModel.class, "selectAutoServer", "selectAutoServer()V", 0, 10);
                            composer.a0(remembered2);
                        }
                        g_2 lambdaHolder2 = (g_2) remembered2;
                        composer.p(false);
                        VpnViewModel viewModel3 = mainActivity.getViewModel();
                        composer.Q(845979427);
                        boolean changed3 = composer.h(viewModel3);
                        Object remembered3 = composer.G();
                        if (changed3 || remembered3 == emptyMarker1) {
                            remembered3 = new VpnSettingsAdapter(1, viewModel3, VpnViewModel.class, "selectServer", "selectServer(Ljava/lang/String;)V", 0, 7);
                            composer.a0(remembered3);
                        }
                        g_2 lambdaHolder3 = (g_2) remembered3;
                        composer.p(false);
                        VpnViewModel viewModel4 = mainActivity.getViewModel();
                        composer.Q(845982059);
                        boolean changed4 = composer.h(viewModel4);
                        Object remembered4 = composer.G();
                        if (changed4 || remembered4 == emptyMarker1) {
                            remembered4 = new VpnSettingsAdapter(1, viewModel4, VpnViewModel.class, "toggleFavoriteServer", "toggleFavoriteServer(Ljava/lang/String;)V", 0, 8);
                            composer.a0(remembered4);
                        }
                        g_2 lambdaHolder4 = (g_2) remembered4;
                        composer.p(false);
                        VpnViewModel viewModel5 = mainActivity.getViewModel();
                        composer.Q(845984906);
                        boolean changed5 = composer.h(viewModel5);
                        Object remembered5 = composer.G();
                        if (changed5 || remembered5 == emptyMarker1) {
                            remembered5 = new VpnSettingsAdapter(1, viewModel5, VpnViewModel.class, "selectRewardPackage", "selectRewardPackage(Ljava/lang/String;)V", 0, 9);
                            composer.a0(remembered5);
                        }
                        g_2 lambdaHolder5 = (g_2) remembered5;
                        composer.p(false);
                        VpnViewModel viewModel6 = mainActivity.getViewModel();
                        composer.Q(845987656);
                        boolean changed6 = composer.h(viewModel6);
                        Object remembered6 = composer.G();
                        if (changed6 || remembered6 == emptyMarker1) {
                            remembered6 = new VpnSettingsAdapter(1, viewModel6, VpnViewModel.class, "selectPremiumPlan", "selectPremiumPlan(Ljava/lang/String;)V", 0, 10);
                            composer.a0(remembered6);
                        }
                        g_2 lambdaHolder6 = (g_2) remembered6;
                        composer.p(false);
                        VpnViewModel viewModel7 = mainActivity.getViewModel();
                        composer.Q(845990374);
                        boolean changed7 = composer.h(viewModel7);
                        Object remembered7 = composer.G();
                        if (changed7 || remembered7 == emptyMarker1) {
                            remembered7 = new VpnSettingsAdapter(1, viewModel7, VpnViewModel.class, "setReceiptEmail", "setReceiptEmail(Ljava/lang/String;)V", 0, 11);
                            composer.a0(remembered7);
                        }
                        g_2 lambdaHolder7 = (g_2) remembered7;
                        composer.p(false);
                        VpnViewModel viewModel8 = mainActivity.getViewModel();
                        composer.Q(845993000);
                        boolean changed8 = composer.h(viewModel8);
                        Object remembered8 = composer.G();
                        if (changed8 || remembered8 == emptyMarker1) {
                            remembered8 = new VpnSettingsAdapter(1, viewModel8, VpnViewModel.class, "applyReferralCode", "applyReferralCode(Ljava/lang/String;)V", 0, 12);
                            composer.a0(remembered8);
                        }
                        g_2 lambdaHolder8 = (g_2) remembered8;
                        composer.p(false);
                        composer.Q(845995639);
                        Object remembered9 = composer.G();
                        // There is no change check here, so ModelMapper(2) is created only while
                        // the slot still holds the marker and is reused on every later pass.
                        if (remembered9 == emptyMarker1) {
                            remembered9 = new ModelMapper(2);
                            composer.a0(remembered9);
                        }
                        c_2 function1 = (c_2) remembered9;
                        composer.p(false);
                        composer.Q(846001729);
                        boolean changed9 = composer.h(mainActivity);
                        Object remembered10 = composer.G();
                        if (changed9 || remembered10 == emptyMarker1) {
                            // This action and the others built on mainActivity are tied to the
                            // activity, not to the view model, so only h(mainActivity) controls
                            // their rebuild.
                            remembered10 = new DispatchAction(0, mainActivity, MainActivity.class, "openPremiumPurchase", "openPremiumPurchase()V", 0, 15);
                            composer.a0(remembered10);
                        }
                        g_2 lambdaHolder9 = (g_2) remembered10;
                        composer.p(false);
                        composer.Q(846004537);
                        // The non-short-circuit | makes f(uiState) run on every pass, even when
                        // h(mainActivity) is already true. Writing || would skip that call.
                        // SettingsToggleAction is rebuilt when either the activity or uiState
                        // reports a change.
                        boolean changed10 = composer.h(mainActivity) | composer.f(uiState);
                        Object remembered11 = composer.G();
                        if (changed10 || remembered11 == emptyMarker1) {
                            // The final argument selects the action (0 here, 1 at 231). Both
                            // instances share the same activity and uiState and are cached in
                            // separate slots.
                            remembered11 = new SettingsToggleAction(mainActivity, uiState, 0);
                            composer.a0(remembered11);
                        }
                        c_2 function12 = (c_2) remembered11;
                        composer.p(false);
                        composer.Q(846016074);
                        boolean changed11 = composer.h(mainActivity);
                        Object remembered12 = composer.G();
                        if (changed11 || remembered12 == emptyMarker1) {
                            remembered12 = new MainActivityFunction(mainActivity, 2);
                            composer.a0(remembered12);
                        }
                        c_2 function13 = (c_2) remembered12;
                        composer.p(false);
                        VpnViewModel viewModel10 = mainActivity.getViewModel();
                        composer.Q(846029971);
                        boolean changed12 = composer.h(viewModel10);
                        Object remembered13 = composer.G();
                        if (changed12 || remembered13 == emptyMarker1) {
                            remembered13 = new VpnSettingsAdapter(1, viewModel10, VpnViewModel.class, "setResumeAfterRestartEnabled", "setResumeAfterRestartEnabled(Z)V", 0, 1);
                            composer.a0(remembered13);
                        }
                        g_2 lambdaHolder10 = (g_2) remembered13;
                        composer.p(false);
                        VpnViewModel viewModel11 = mainActivity.getViewModel();
                        composer.Q(846033235);
                        boolean changed13 = composer.h(viewModel11);
                        Object remembered14 = composer.G();
                        if (changed13 || remembered14 == emptyMarker1) {
                            remembered14 = new VpnSettingsAdapter(1, viewModel11, VpnViewModel.class, "setIpv6LeakProtectionEnabled", "setIpv6LeakProtectionEnabled(Z)V", 0, 2);
                            composer.a0(remembered14);
                        }
                        g_2 lambdaHolder11 = (g_2) remembered14;
                        composer.p(false);
                        VpnViewModel viewModel12 = mainActivity.getViewModel();
                        composer.Q(846036268);
                        boolean changed14 = composer.h(viewModel12);
                        Object remembered15 = composer.G();
                        if (changed14 || remembered15 == emptyMarker1) {
                            remembered15 = new VpnSettingsAdapter(1, viewModel12, VpnViewModel.class, "setAdaptiveMtuEnabled", "setAdaptiveMtuEnabled(Z)V", 0, 3);
                            composer.a0(remembered15);
                        }
                        g_2 lambdaHolder12 = (g_2) remembered15;
                        composer.p(false);
                        composer.Q(846039462);
                        boolean changed15 = composer.h(mainActivity) | composer.f(uiState);
                        Object remembered16 = composer.G();
                        if (changed15 || remembered16 == emptyMarker1) {
                            remembered16 = new SettingsToggleAction(mainActivity, uiState, 1);
                            composer.a0(remembered16);
                        }
                        c_2 function14 = (c_2) remembered16;
                        composer.p(false);
                        VpnViewModel viewModel14 = mainActivity.getViewModel();
                        composer.Q(846054988);
                        boolean changed16 = composer.h(viewModel14);
                        Object remembered17 = composer.G();
                        if (changed16 || remembered17 == emptyMarker1) {
                            remembered17 = new VpnSettingsAdapter(1, viewModel14, VpnViewModel.class, "setSplitTunnelEnabled", "setSplitTunnelEnabled(Z)V", 0, 4);
                            composer.a0(remembered17);
                        }
                        g_2 lambdaHolder13 = (g_2) remembered17;
                        composer.p(false);
                        VpnViewModel viewModel15 = mainActivity.getViewModel();
                        composer.Q(846058000);
                        boolean changed17 = composer.h(viewModel15);
                        Object remembered18 = composer.G();
                        if (changed17 || remembered18 == emptyMarker1) {
                            remembered18 = new VpnSettingsAdapter(1, viewModel15, VpnViewModel.class, "setSplitTunnelSearchQuery", "setSplitTunnelSearchQuery(Ljava/lang/String;)V", 0, 5);
                            composer.a0(remembered18);
                        }
                        g_2 lambdaHolder14 = (g_2) remembered18;
                        composer.p(false);
                        VpnViewModel viewModel16 = mainActivity.getViewModel();
                        composer.Q(846061047);
                        boolean changed18 = composer.h(viewModel16);
                        Object remembered19 = composer.G();
                        if (changed18 || remembered19 == emptyMarker1) {
                            remembered19 = new VpnSettingsAdapter(1, viewModel16, VpnViewModel.class, "toggleSplitTunnelExcludedPackage", "toggleSplitTunnelExcludedPackage(Ljava/lang/String;)V", 0, 6);
                            composer.a0(remembered19);
                        }
                        g_2 lambdaHolder15 = (g_2) remembered19;
                        composer.p(false);
                        composer.Q(846064199);
                        boolean changed19 = composer.h(mainActivity);
                        Object remembered20 = composer.G();
                        if (changed19 || remembered20 == emptyMarker1) {
                            // Passes i, which is 3 on every call, so this is built like the
                            // literal-argument MainActivityFunction calls elsewhere.
                            remembered20 = new MainActivityFunction(mainActivity, i);
                            composer.a0(remembered20);
                        }
                        c_2 function15 = (c_2) remembered20;
                        composer.p(false);
                        composer.Q(846069917);
                        boolean changed20 = composer.h(mainActivity);
                        Object remembered21 = composer.G();
                        if (changed20 || remembered21 == emptyMarker1) {
                            remembered21 = new DispatchAction(0, mainActivity, MainActivity.class, "openVpnSettings", "openVpnSettings()V", 0, 6);
                            composer.a0(remembered21);
                        }
                        g_2 lambdaHolder16 = (g_2) remembered21;
                        composer.p(false);
                        composer.Q(846072302);
                        Object remembered22 = composer.G();
                        // Like the ModelMapper slot, DefaultValueProvider(0) depends on nothing
                        // and is built once.
                        if (remembered22 == emptyMarker1) {
                            remembered22 = new DefaultValueProvider(0);
                            composer.a0(remembered22);
                        }
                        a_2 lambdaHolder17 = (a_2) remembered22;
                        composer.p(false);
                        VpnViewModel viewModel17 = mainActivity.getViewModel();
                        composer.Q(846074250);
                        boolean changed21 = composer.h(viewModel17);
                        Object remembered23 = composer.G();
                        if (changed21 || remembered23 == emptyMarker1) {
                            remembered23 = new DispatchAction(0, viewModel17, VpnViewModel.class, "acceptVpnDisclosure", "acceptVpnDisclosure()V", 0, 7);
                            composer.a0(remembered23);
                        }
                        g_2 lambdaHolder18 = (g_2) remembered23;
                        composer.p(false);
                        VpnViewModel viewModel18 = mainActivity.getViewModel();
                        composer.Q(846077061);
                        boolean changed22 = composer.h(viewModel18);
                        Object remembered24 = composer.G();
                        if (changed22 || remembered24 == emptyMarker1) {
                            remembered24 = new DispatchAction(0, viewModel18, VpnViewModel.class, "runDiagnostics", "runDiagnostics()V", 0, 8);
                            composer.a0(remembered24);
                        }
                        g_2 lambdaHolder19 = (g_2) remembered24;
                        composer.p(false);
                        composer.Q(846079807);
                        boolean changed23 = composer.h(mainActivity);
                        Object remembered25 = composer.G();
                        if (changed23 || remembered25 == emptyMarker1) {
                            remembered25 = new DispatchAction(0, mainActivity, MainActivity.class, "exportDiagnostics", "exportDiagnostics()V", 0, 9);
                            composer.a0(remembered25);
                        }
                        g_2 lambdaHolder20 = (g_2) remembered25;
                        composer.p(false);
                        composer.Q(846082551);
                        boolean changed24 = composer.h(mainActivity);
                        Object remembered26 = composer.G();
                        if (changed24 || remembered26 == emptyMarker1) {
                            remembered26 = new MainActivityFunction(mainActivity, 4);
                            composer.a0(remembered26);
                        }
                        c_2 function16 = (c_2) remembered26;
                        composer.p(false);
                        VpnViewModel viewModel19 = mainActivity.getViewModel();
                        composer.Q(846096715);
                        boolean changed25 = composer.h(viewModel19);
                        Object remembered27 = composer.G();
                        if (changed25 || remembered27 == emptyMarker1) {
                            remembered27 = new DispatchAction(0, viewModel19, VpnViewModel.class, "dismissPremiumPrompt", "dismissPremiumPrompt()V", 0, 11);
                            composer.a0(remembered27);
                        }
                        g_2 lambdaHolder21 = (g_2) remembered27;
                        composer.p(false);
                        VpnViewModel viewModel20 = mainActivity.getViewModel();
                        composer.Q(846099628);
                        boolean changed26 = composer.h(viewModel20);
                        Object remembered28 = composer.G();
                        if (changed26 || remembered28 == emptyMarker1) {
                            remembered28 = new DispatchAction(0, viewModel20, VpnViewModel.class, "dismissUpdateRequired", "dismissUpdateRequired()V", 0, 12);
                            composer.a0(remembered28);
                        }
                        g_2 lambdaHolder22 = (g_2) remembered28;
                        composer.p(false);
                        composer.Q(846102830);
                        boolean changed27 = composer.h(mainActivity);
                        Object remembered29 = composer.G();
                        if (changed27 || remembered29 == emptyMarker1) {
                            remembered29 = new MainActivityTask(mainActivity, 5);
                            composer.a0(remembered29);
                        }
                        a_2 lambdaHolder23 = (a_2) remembered29;
                        composer.p(false);
                        composer.Q(846109732);
                        boolean changed28 = composer.h(mainActivity);
                        Object remembered30 = composer.G();
                        if (changed28 || remembered30 == emptyMarker1) {
                            remembered30 = new DispatchAction(0, mainActivity, MainActivity.class, "restorePremiumPurchase", "restorePremiumPurchase()V", 0, 13);
                            composer.a0(remembered30);
                        }
                        g_2 lambdaHolder24 = (g_2) remembered30;
                        composer.p(false);
                        composer.Q(846112320);
                        boolean changed29 = composer.h(mainActivity);
                        Object remembered31 = composer.G();
                        if (changed29 || remembered31 == emptyMarker1) {
                            remembered31 = new MainActivityTask(mainActivity, 6);
                            composer.a0(remembered31);
                        }
                        a_2 lambdaHolder25 = (a_2) remembered31;
                        composer.p(false);
                        composer.Q(846121186);
                        boolean changed30 = composer.h(mainActivity);
                        Object remembered32 = composer.G();
                        if (changed30 || remembered32 == emptyMarker1) {
                            remembered32 = new MainActivityTask(mainActivity, 1);
                            composer.a0(remembered32);
                        }
                        a_2 lambdaHolder26 = (a_2) remembered32;
                        composer.p(false);
                        composer.Q(846138629);
                        boolean changed31 = composer.h(mainActivity);
                        Object remembered33 = composer.G();
                        if (changed31 || remembered33 == emptyMarker1) {
                            remembered33 = new MainActivityTask(mainActivity, 4);
                            composer.a0(remembered33);
                        }
                        a_2 lambdaHolder27 = (a_2) remembered33;
                        composer.p(false);
                        // Arguments are matched by position, not by creation order. For example,
                        // lambdaHolder23 (MainActivityTask 5) is passed before lambdaHolder22
                        // (dismissUpdateRequired), and lambdaHolder17 sits between lambdaHolder16
                        // and lambdaHolder18. Each g_2 is cast by the signature string it was
                        // built with: "()V" ones go in as a_2, and "(Ljava/lang/String;)V" or
                        // "(Z)V" ones go in as c_2. So refresh goes as a_2 and selectServer goes
                        // as c_2. Adding or removing a callback means editing this list and its
                        // casts together.
                        VpnScreenKt.MainScreen(vpnUiState, (a_2) lambdaHolder, (a_2) lambdaHolder2, (c_2) lambdaHolder3, (c_2) lambdaHolder4, (c_2) lambdaHolder5, (c_2) lambdaHolder6, (c_2) lambdaHolder7, (c_2) lambdaHolder8, function1, (a_2) lambdaHolder9, function12, function13, (c_2) lambdaHolder10, (c_2) lambdaHolder11, (c_2) lambdaHolder12, function14, (c_2) lambdaHolder13, (c_2) lambdaHolder14, (c_2) lambdaHolder15, function15, (a_2) lambdaHolder16, lambdaHolder17, (a_2) lambdaHolder18, (a_2) lambdaHolder19, (a_2) lambdaHolder20, function16, (a_2) lambdaHolder21, lambdaHolder23, (a_2) lambdaHolder22, (a_2) lambdaHolder24, lambdaHolder25, lambdaHolder26, lambdaHolder27, P.f_2.b(1563186303, new SettingsScreenContent(mainActivity, 0, uiState), composer), composer, 805306368, 0, 384, 24576);
                        // This is the only p(true) in the method and follows the node setup begun
                        // at 66. The p(false) after it matches the opening Q(957721463).
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q(957441812);
                        Set set = MainActivity.RUNTIME_STATES;
                        VpnViewModel viewModel21 = mainActivity.getViewModel();
                        composer.Q(-1770228385);
                        boolean changed32 = composer.h(viewModel21);
                        Object remembered34 = composer.G();
                        Object emptyMarker2 = H.l_2.a;
                        if (changed32 || remembered34 == emptyMarker2) {
                            // This refresh action has its own slot under key -1770228385 and is
                            // separate from the one in the premium branch. It is built with a
                            // trailing 4 there and 5 here, and is rebuilt only when the view model
                            // changes or the slot is empty.
                            remembered34 = new DispatchAction(0, viewModel21, VpnViewModel.class, "refresh", "refresh()V", 0, 4);
                            composer.a0(remembered34);
                        }
                        g_2 lambdaHolder28 = (g_2) remembered34;
                        composer.p(false);
                        // The non-premium path passes only the refresh callback, so none of the
                        // other actions are created while premiumState is false.
                        RefreshScreenKt.RefreshScreen((a_2) lambdaHolder28, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.L();
                }
                break;
            default:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.x()) {
                    // The content key 1092576250 and the flag 6 are passed unchanged, and the
                    // wrapped body sees premiumState and uiState as given to this instance.
                    AppTheme.themeContent(P.f_2.b(1092576250, new MainScreenContent(mainActivity, premiumState, uiState, 0), composer2), composer2, 6);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return unit;
    }
}
