/*
 * Renders one of two parts of the settings screen as composable content, chosen by mode. Mode 0
 * shows the clear-account section, and any other mode shows a scrolling column of open-source
 * notices with a licenses link button. The constructor's subject and state are cast per mode: an
 * activity and a mutable VPN UI state for mode 0, a language string and a URI handler otherwise.
 * Each branch keeps its click callback in a remembered slot inside a replace group and rebuilds it
 * only when the captured object changes.
 */
package app.receiver;


import account.ClearAccountSectionKt;

import com.ixvidor.app.MainActivity;

import app.auth.SettingsLauncher;


import app.vpn.focus.DispatchAction;

import ui.ComposableSingletons_SettingsScreenKt;
import app.ui.VpnScreenKt;
import app.ui.VpnStatusUtil;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import compose.PaddingKt;
import compose.Updater;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.TextUnitKt;
import compose.TextKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingsScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the clear-account section and every other value is the
     * notices column.
     */
    public final int mode;
    /**
     * Cast to MainActivity in mode 0 and to a language String in other modes; a value of another
     * type throws ClassCastException when invoke runs.
     */
    public final Object subject;
    /**
     * Cast to a MutableState holding a VpnUiState in mode 0, and to a UriHandler otherwise.
     */
    public final Object state;

    public SettingsScreenContent(Object subject, int mode, Object state) {
        this.mode = mode;
        this.subject = subject;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        kotlin.Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; the checks below compare
        // against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        Object state = this.state;
        Object subject = this.subject;
        switch (mode) {
            case 0:
                // The body runs unless the low two bits of the changed flags equal 2 and getSkipping() is
                // true. Otherwise skipToGroupEnd() is called and nothing is emitted.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The section is disabled while the current VPN state counts as connecting,
                    // and reading the state here makes this content recompose when it changes.
                    boolean enabled = !VpnStatusUtil.isConnectingState((VpnUiState) ((MutableState) state).getValue());
                    MainActivity mainActivity = (MainActivity) subject;
                    VpnViewModel viewModel = mainActivity.getViewModel();
                    composer.startReplaceGroup(978030087);
                    // changedInstance compares the view model by identity with the one from the
                    // last composition, so a new view model forces a fresh callback.
                    boolean clearAccountChanged = composer.changedInstance(viewModel);
                    Object clearAccountRemembered = composer.rememberedValue();
                    if (clearAccountChanged || clearAccountRemembered == empty) {
                        // A function reference bound to this view model that calls its
                        // clearAccountState method when invoked.
                        clearAccountRemembered = new DispatchAction(0, viewModel, VpnViewModel.class, "clearAccountState", "clearAccountState()V", 0, 14);
                        composer.updateRememberedValue(clearAccountRemembered);
                    }
                    FunctionReferenceImpl clearAccount = (FunctionReferenceImpl) clearAccountRemembered;
                    composer.endReplaceGroup();
                    ClearAccountSectionKt.ClearAccountSection(enabled, (Function0) clearAccount, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The scroll state is remembered with initial offset 0, so the position
                    // survives recomposition; the true argument enables scrolling.
                    Modifier scrollModifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(compose.Arrangement.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    // Hash of this call site's position, stored on the node below so that saved
                    // state can be keyed to it.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the column's layout node.
                    composer.startReusableNode();
                    // On first composition a new layout node is created with the factory; on
                    // recomposition the existing node is reused and only updated.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is remembered in a slot, so later recompositions apply it to the
                    // node only when it differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash);
                        composer.apply(keyHash, setCompositeKeyHash);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // pickLocalized receives a Russian and an English text and returns one of them
                    // based on this language value.
                    String language = (String) subject;
                    TextKt.Text(VpnScreenKt.pickLocalized(language, "Быстрый режим основан на протоколе AmneziaWG, стабильный — на Xray-core. SKIPPER использует открытые компоненты:", "The fast mode is based on the AmneziaWG protocol, the steady one on Xray-core. SKIPPER uses open-source components:"), null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    // Each of the six license lines is rendered with a bullet prefix inside its
                    // own replace group, and the list is rebuilt on every composition.
                    composer.startReplaceGroup(1075969780);
                    for (Object entry : ArraysKt.asList(new String[]{"AmneziaWG Android — Apache-2.0, авторы AmneziaWG и WireGuard", "AmneziaWG-Go — MIT, © WireGuard LLC и авторы AmneziaWG", "WireGuard Android Tunnel — Apache-2.0, © WireGuard LLC", "WireGuard-Go — MIT, © WireGuard LLC", "Go x/crypto, x/net, x/sys — BSD-3-Clause, © The Go Authors", "AndroidX, Jetpack Compose, Kotlin — Apache-2.0"})) {
                        TextKt.Text("• " + (String) entry, null, VpnScreenKt.ColorText, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    TextKt.Text(VpnScreenKt.pickLocalized(language, "WireGuard — зарегистрированный товарный знак Jason A. Donenfeld. Полные тексты лицензий и ссылки на исходный код:", "WireGuard is a registered trademark of Jason A. Donenfeld. Full license texts and source links:"), null, VpnScreenKt.ColorMuted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    composer.startReplaceGroup(1075982385);
                    UriHandler uriHandler = (UriHandler) state;
                    boolean licensesChanged = composer.changedInstance(uriHandler);
                    Object licensesRemembered = composer.rememberedValue();
                    // As with the clear-account callback, a new SettingsLauncher is created only
                    // when the URI handler changes or the slot is empty.
                    if (licensesChanged || licensesRemembered == empty) {
                        // The click action captures this URI handler, so a different handler
                        // yields a different remembered action.
                        licensesRemembered = new SettingsLauncher(3, uriHandler);
                        composer.updateRememberedValue(licensesRemembered);
                    }
                    Function0 onClick = (Function0) licensesRemembered;
                    composer.endReplaceGroup();
                    // Zero padding on every side removes the text button's default content
                    // padding, so the label lines up with the text above.
                    float zero = 0;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, PaddingKt.PaddingValues(zero, zero, zero, zero), null, (Function3) ComposableSingletons_SettingsScreenKt.licensesLinkLabel, composer, 817889280, 382);
                    // Closes the node opened by startReusableNode; all text and the button emitted
                    // since then are the column's children.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Both modes return Unit, whether they emitted content or skipped.
        return unit;
    }
}
