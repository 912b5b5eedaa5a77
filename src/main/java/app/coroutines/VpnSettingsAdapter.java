package app.coroutines;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.api.NetworkRouter;
import app.auth.ClientPreferences;
import app.ui.ApplyReferralCode;
import app.ui.VpnUiState;
import app.ui.VpnStatusUtil;
import app.ui.VpnViewModel;
import app.vpn.ServerSummary;
import app.api.EndpointLoader;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;

import compose.internal.AndroidComposeView;
import compose.internal.DeadKeyCombiner;
import compose.internal.FocusDirection;
import compose.internal.FocusInteropUtils_androidKt;
import compose.internal.TextFieldKeyInput;
import compose.internal.TextFieldPreparedSelection;
import compose.internal.TextLayoutResultProxy;
import compose.internal.TextPreparedSelectionState;
import compose.internal.UndoManager;

import kotlin.jvm.functions.Function0;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class VpnSettingsAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    /**
     * The kind argument goes only to the superclass. The kind field stores ordinal, and that value
     * alone picks the branch in invoke.
     */
    public VpnSettingsAdapter(int kind, Object recv, Class ty, String name, String sig, int flags, int ordinal) {
        super(kind, recv, ty, name, sig, flags);
        this.kind = ordinal;
    }
    // Each kind forwards to a different referenced function; state updates retry until the flow accepts them
    @Override
    public final Object invoke(Object obj1) {
        // Each branch casts this.receiver to the receiver type it needs. An adapter built with a
        // mismatched ordinal and receiver fails with ClassCastException on its first call.
        // Branches that only update state return Unit.INSTANCE. Branches 12 to 15, 18 and the key
        // branch return their own result.
        switch (this.kind) {
            case 0:
                a2.b0_2 _this = (a2.b0_2) this.receiver;
                Throwable it = (Throwable) obj1;
                _this.l(it);
                break;
            case 1:
                boolean enabled = ((Boolean) obj1).booleanValue();
                VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences = vpnViewModel.localStorage;
                if (clientPreferences != null) {
                    // Preferences are written once, before the state loop. A null localStorage
                    // still lets the state update, and the saved value does not depend on how many
                    // retries follow.
                    clientPreferences.prefs.edit().putBoolean("resume_after_restart_enabled", enabled).apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    VpnUiState vpnUiState = (VpnUiState) value;
                    boolean resumeAfterRestartEnabled = enabled;
                    boolean resumeAfterRestartEnabled2 = resumeAfterRestartEnabled;
                    // The last three ints are copy$default masks: a cleared bit takes the passed
                    // argument, and a set bit keeps the current field. -8193 clears only bit 13,
                    // and resumeAfterRestartEnabled2 is the fourteenth argument after the state,
                    // so only that field changes.
                    if (mutableStateFlow.compareAndSet(value, VpnUiState.copy(vpnUiState, false, false, null, null, false, false, null, null, null, null, false, false, null, resumeAfterRestartEnabled2, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -8193, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 2:
                boolean enabled2 = ((Boolean) obj1).booleanValue();
                VpnViewModel vpnViewModel2 = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences2 = vpnViewModel2.localStorage;
                if (clientPreferences2 != null) {
                    clientPreferences2.prefs.edit().putBoolean("ipv6_leak_protection_enabled", enabled2).apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = vpnViewModel2.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    VpnUiState vpnUiState2 = (VpnUiState) value2;
                    boolean enabled3 = enabled2;
                    boolean enabled4 = enabled3;
                    if (mutableStateFlow2.compareAndSet(value2, VpnUiState.copy(vpnUiState2, false, false, null, null, false, false, null, null, null, null, false, false, null, false, enabled4, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -16385, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 3:
                boolean enabled5 = ((Boolean) obj1).booleanValue();
                VpnViewModel vpnViewModel3 = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences3 = vpnViewModel3.localStorage;
                if (clientPreferences3 != null) {
                    clientPreferences3.prefs.edit().putBoolean("adaptive_mtu_enabled", enabled5).apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = vpnViewModel3.uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    VpnUiState vpnUiState3 = (VpnUiState) value3;
                    boolean enabled6 = enabled5;
                    boolean enabled7 = enabled6;
                    if (mutableStateFlow3.compareAndSet(value3, VpnUiState.copy(vpnUiState3, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, enabled7, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -32769, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 4:
                boolean enabled8 = ((Boolean) obj1).booleanValue();
                VpnViewModel vpnViewModel4 = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences4 = vpnViewModel4.localStorage;
                if (clientPreferences4 != null) {
                    clientPreferences4.prefs.edit().putBoolean("split_tunnel_enabled", enabled8).apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = vpnViewModel4.uiState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    VpnUiState vpnUiState4 = (VpnUiState) value4;
                    boolean enabled9 = enabled8;
                    boolean enabled10 = enabled9;
                    if (mutableStateFlow4.compareAndSet(value4, VpnUiState.copy(vpnUiState4, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, enabled10, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -1048577, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 5:
                String startNode = (String) obj1;
                Intrinsics.checkNotNullParameter(startNode, "p0");
                VpnViewModel vpnViewModel5 = (VpnViewModel) this.receiver;
                vpnViewModel5.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = vpnViewModel5.uiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    VpnUiState vpnUiState5 = (VpnUiState) value5;
                    String start = startNode;
                    // n0 with 80 is applied to the incoming value before it is stored. It is
                    // recomputed on each attempt.
                    String start2 = StringsKt.take(start, 80);
                    String start3 = start2;
                    if (mutableStateFlow5.compareAndSet(value5, VpnUiState.copy(vpnUiState5, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, start3, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -4194305, -1, 65535))) {
                        break;
                    }
                }
                break;
            case 6:
                String packageName = (String) obj1;
                Intrinsics.checkNotNullParameter(packageName, "p0");
                VpnViewModel vpnViewModel6 = (VpnViewModel) this.receiver;
                vpnViewModel6.getClass();
                // An argument for which c0 holds is ignored, and neither the saved set nor the
                // state changes.
                if (!StringsKt.isBlank(packageName)) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6;
                    Object next;
                    VpnUiState current;
                    LinkedHashSet next2;
                    do {
                        mutableStateFlow6 = vpnViewModel6.uiState;
                        next = mutableStateFlow6.getValue();
                        current = (VpnUiState) next;
                        // The new set depends on membership: a name already present goes through
                        // Z, and an absent one through a0.
                        next2 = current.splitTunnelExcludedPackageNames.contains(packageName) ? ((LinkedHashSet) SetsKt.minus(current.splitTunnelExcludedPackageNames, packageName)) : ((LinkedHashSet) SetsKt.plus(current.splitTunnelExcludedPackageNames, packageName));
                        // The preference is written inside the retry loop. After a lost race it is
                        // written again from the recomputed set, so the set from the successful
                        // attempt is the last one applied.
                        ClientPreferences clientPreferences5 = vpnViewModel6.localStorage;
                        if (clientPreferences5 != null) {
                            SharedPreferences.Editor editor = clientPreferences5.prefs.edit();
                            ArrayList destination = new ArrayList<>();
                            Iterator it2 = next2.iterator();
                            while (it2.hasNext()) {
                                Object next3 = it2.next();
                                // Names for which c0 holds stay in the state set but are never
                                // saved.
                                if (!StringsKt.isBlank((String) next3)) {
                                    destination.add(next3);
                                }
                            }
                            editor.putStringSet("split_tunnel_excluded_package_names", CollectionsKt.toSet(destination)).apply();
                        }
                    } while (!mutableStateFlow6.compareAndSet(next, VpnUiState.copy(current, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, next2, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -2097153, -1, 49151)));
                }
                break;
            case 7:
                String id = (String) obj1;
                Intrinsics.checkNotNullParameter(id, "p0");
                VpnViewModel vpnViewModel7 = (VpnViewModel) this.receiver;
                vpnViewModel7.getClass();
                ClientPreferences clientPreferences6 = vpnViewModel7.localStorage;
                if (clientPreferences6 != null) {
                    // Selecting a server always turns automatic selection off. This happens even
                    // when c0 causes the stored id to be removed.
                    clientPreferences6.prefs.edit().putBoolean("auto_select_server", false).apply();
                }
                if (clientPreferences6 != null) {
                    SharedPreferences.Editor editor2 = clientPreferences6.prefs.edit();
                    String str2 = id;
                    if (StringsKt.isBlank(str2)) {
                        editor2.remove("selected_server_id");
                    } else {
                        editor2.putString("selected_server_id", str2);
                    }
                    editor2.apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow7;
                Object next4;
                VpnUiState current2;
                boolean needsUpgrade;
                boolean isActive;
                do {
                    mutableStateFlow7 = vpnViewModel7.uiState;
                    next4 = mutableStateFlow7.getValue();
                    current2 = (VpnUiState) next4;
                    // The first server with an equal id is taken. When no server matches, the
                    // result is null.
                    Iterator it3 = current2.servers.iterator();
                    Object obj;
                    while (true) {
                        if (!it3.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next5 = it3.next();
                        if (((ServerSummary) next5).id.equals(id)) {
                            obj = next5;
                            break;
                        }
                    }
                    ServerSummary selectedServer = (ServerSummary) obj;
                    boolean isPremiumTier = Intrinsics.areEqual(selectedServer != null ? selectedServer.tier : null, "premium");
                    // A premium server needs an upgrade unless premium is already active
                    if (isPremiumTier) {
                        Set updateCodes = VpnStatusUtil.updateRequiredCodes;
                        needsUpgrade = !current2.premiumActive;
                    } else {
                        needsUpgrade = false;
                    }
                    isActive = Intrinsics.areEqual(selectedServer != null ? selectedServer.status : null, "active");
                } while (!mutableStateFlow7.compareAndSet(next4, VpnUiState.copy(current2, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, id, null, null, 0, null, false, null, 0L, false, null, null, null, needsUpgrade ? true : current2.premiumPromptVisible, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, !isActive ? vpnViewModel7.getLocalizedString(2131492947) : needsUpgrade ? vpnViewModel7.getLocalizedString(2131492941) : null, null, -33555457, -1025, 49151)));
                break;
            case 8:
                String favoriteServerId = (String) obj1;
                Intrinsics.checkNotNullParameter(favoriteServerId, "p0");
                VpnViewModel vpnViewModel8 = (VpnViewModel) this.receiver;
                vpnViewModel8.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow8;
                Object next6;
                VpnUiState current3;
                LinkedHashSet next7;
                do {
                    mutableStateFlow8 = vpnViewModel8.uiState;
                    next6 = mutableStateFlow8.getValue();
                    current3 = (VpnUiState) next6;
                    Set favorites = current3.favoriteServerIds;
                    // The new set depends on membership: an id already present goes through Z, and
                    // an absent one through a0.
                    next7 = favorites.contains(favoriteServerId) ? ((LinkedHashSet) SetsKt.minus(favorites, favoriteServerId)) : ((LinkedHashSet) SetsKt.plus(favorites, favoriteServerId));
                    ClientPreferences clientPreferences7 = vpnViewModel8.localStorage;
                    if (clientPreferences7 != null) {
                        SharedPreferences.Editor editor3 = clientPreferences7.prefs.edit();
                        ArrayList destination2 = new ArrayList<>();
                        Iterator it4 = next7.iterator();
                        while (it4.hasNext()) {
                            Object next8 = it4.next();
                            if (!StringsKt.isBlank((String) next8)) {
                                destination2.add(next8);
                            }
                        }
                        editor3.putStringSet("favorite_server_ids", CollectionsKt.toSet(destination2)).apply();
                    }
                } while (!mutableStateFlow8.compareAndSet(next6, VpnUiState.copy(current3, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, current3.autoSelectServer ? VpnViewModel.chooseBestServer(current3.servers, next7, current3.serverPingMillisById, current3.premiumActive) : current3.selectedServerId, next7, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -100663297, -1, 49151)));
                break;
            case 9:
                String packageId = (String) obj1;
                Intrinsics.checkNotNullParameter(packageId, "p0");
                VpnViewModel vpnViewModel9 = (VpnViewModel) this.receiver;
                vpnViewModel9.getClass();
                ClientPreferences clientPreferences8 = vpnViewModel9.localStorage;
                if (clientPreferences8 != null) {
                    SharedPreferences.Editor editor4 = clientPreferences8.prefs.edit();
                    String str4 = packageId;
                    if (StringsKt.isBlank(str4)) {
                        editor4.remove("selected_reward_package_id");
                    } else {
                        editor4.putString("selected_reward_package_id", str4);
                    }
                    editor4.apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow9 = vpnViewModel9.uiState;
                // value6 is read once, before the loop. The saved progress is dropped only if that
                // snapshot differs, while the loop compares again against each fresh state.
                Object value6 = ((VpnUiState) mutableStateFlow9.getValue()).selectedRewardPackageId;
                String cl = packageId;
                // Switching to another package discards the saved progress
                if (!Intrinsics.areEqual(value6, cl) && clientPreferences8 != null) {
                    clientPreferences8.prefs.edit().remove("reward_progress").apply();
                }
                while (true) {
                    Object value7 = mutableStateFlow9.getValue();
                    VpnUiState vpnUiState6 = (VpnUiState) value7;
                    Set updateCodes = VpnStatusUtil.updateRequiredCodes;
                    String str5 = packageId;
                    // This is recomputed from the current state on every attempt, so remainingTime
                    // of 0 or below gives false.
                    boolean hasRemainingTime = vpnUiState6.freeAccessRemainingSeconds > 0L;
                    boolean sameReward = Intrinsics.areEqual(vpnUiState6.selectedRewardPackageId, cl);
                    // Mask -2013265921 clears bits 27 to 30, so exactly four fields are replaced:
                    // the package id, progress, entries and the remaining-time flag. Progress
                    // falls back to 0 and entries to EmptyList.INSTANCE whenever the id differs from the one
                    // in the state being replaced.
                    if (mutableStateFlow9.compareAndSet(value7, VpnUiState.copy(vpnUiState6, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, null, null, str5, sameReward ? vpnUiState6.rewardAdViewsCompleted : 0, sameReward ? vpnUiState6.rewardProofIdsCompleted : EmptyList.INSTANCE, hasRemainingTime, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -2013265921, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 10:
                String planId = (String) obj1;
                Intrinsics.checkNotNullParameter(planId, "p0");
                VpnViewModel vpnViewModel10 = (VpnViewModel) this.receiver;
                vpnViewModel10.getClass();
                ClientPreferences clientPreferences9 = vpnViewModel10.localStorage;
                if (clientPreferences9 != null) {
                    SharedPreferences.Editor editor5 = clientPreferences9.prefs.edit();
                    String str6 = planId;
                    if (StringsKt.isBlank(str6)) {
                        editor5.remove("selected_premium_plan_id");
                    } else {
                        editor5.putString("selected_premium_plan_id", str6);
                    }
                    editor5.apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow10 = vpnViewModel10.uiState;
                while (true) {
                    Object value8 = mutableStateFlow10.getValue();
                    VpnUiState vpnUiState7 = (VpnUiState) value8;
                    String str7 = planId;
                    if (mutableStateFlow10.compareAndSet(value8, VpnUiState.copy(vpnUiState7, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, str7, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -1, -32769, 49151))) {
                        break;
                    }
                }
                break;
            case 11:
                String key = (String) obj1;
                Intrinsics.checkNotNullParameter(key, "p0");
                VpnViewModel vpnViewModel11 = (VpnViewModel) this.receiver;
                vpnViewModel11.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow11 = vpnViewModel11.uiState;
                while (true) {
                    Object value9 = mutableStateFlow11.getValue();
                    VpnUiState vpnUiState8 = (VpnUiState) value9;
                    String str8 = key;
                    if (mutableStateFlow11.compareAndSet(value9, VpnUiState.copy(vpnUiState8, false, false, str8, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -5, -1, 65535))) {
                        break;
                    }
                }
                break;
            case 12:
                return submitReferralCode(obj1);
            case 13:
                URL url = (URL) obj1;
                Intrinsics.checkNotNullParameter(url, "p0");
                return ((NetworkRouter) this.receiver).openBestConnection(url);
            // Cases 13 to 15 are identical. Each returns the result of openBestConnection directly
            // instead of Unit.INSTANCE.
            case 14:
                URL url2 = (URL) obj1;
                Intrinsics.checkNotNullParameter(url2, "p0");
                return ((NetworkRouter) this.receiver).openBestConnection(url2);
            case 15:
                URL url3 = (URL) obj1;
                Intrinsics.checkNotNullParameter(url3, "p0");
                return ((NetworkRouter) this.receiver).openBestConnection(url3);
            case 16:
                String base = (String) obj1;
                Intrinsics.checkNotNullParameter(base, "p0");
                EndpointLoader endpointLoader = (EndpointLoader) this.receiver;
                endpointLoader.getClass();
                SharedPreferences sharedPreferences = endpointLoader.prefs;
                // The value is written only when it differs from the stored one, so an unchanged
                // base causes no editor commit.
                if (!Intrinsics.areEqual(sharedPreferences.getString("last_good_base", null), base)) {
                    sharedPreferences.edit().putString("last_good_base", base).apply();
                }
                break;
            case 17:
                Function0 actionCallback = (Function0) obj1;
                MutableVector listeners = ((AndroidComposeView) this.receiver).endApplyChangesListeners;
                // The callback is added only when contains returns false for it.
                if (!listeners.contains(actionCallback)) {
                    listeners.add(actionCallback);
                }
                break;
            case 18:
                return findNextFocusable(obj1);
            default:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj1).getNativeKeyEvent();
                TextFieldKeyInput textInput = (TextFieldKeyInput) this.receiver;
                CommitTextCommand commitCommand;
                // Action 0 is ACTION_DOWN. Key-up events and ISO control characters produce no
                // text and fall through to the command mapping below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyCombiner = textInput.keyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is KeyCharacterMap.COMBINING_ACCENT and 0x7fffffff is its accent
                    // mask. The accent is stored instead of typed, so this key press commits
                    // nothing.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: keep its accent for the next key press
                        deadKeyCombiner.deadKeyCode = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeyCombiner.deadKeyCode;
                        if (deadKey != null) {
                            deadKeyCombiner.deadKeyCode = null;
                            // getDeadChar returns 0 when the accent has no combined form with this
                            // key. The accent is then dropped and only the plain character is
                            // committed. Either way the stored accent is consumed by this press.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitCommand = new CommitTextCommand(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                TextPreparedSelectionState fieldState = textInput.preparedSelectionState;
                boolean editable = textInput.editable;
                boolean handled = false;
                if (commitCommand != null) {
                    // In a field that is not editable, a printable key is not committed and
                    // handled stays false, so the event is passed on.
                    if (editable) {
                        textInput.apply(CollectionsKt.listOf(commitCommand));
                        fieldState.cachedX = null;
                        handled = true;
                    }
                } else if (compose.KeyEventType.equals(compose.KeyEvent_androidKt.getType(keyEvent), 2)) {
                    int command = textInput.keyMapping.map(keyEvent);
                    if (command != 0) {
                        // Commands in the second group change the text and need an editable field
                        int needsEditable;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                needsEditable = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                needsEditable = 1;
                                break;
                            default:
                                // A command value outside 1 to 48 ends here with a
                                // NullPointerException.
                                throw null;
                        }
                        // Commands of the first group run whether or not the field is editable.
                        if (needsEditable == 0 || editable) {
                            Ref.BooleanRef consumed = new Ref.BooleanRef();
                            // consumed starts as true. commandAction may clear it, and its final
                            // value becomes the result of this branch.
                            consumed.element = true;
                            TextFieldKeyInput.ProcessCommand commandAction = new TextFieldKeyInput.ProcessCommand(command, textInput, consumed);
                            TextLayoutResultProxy layout = textInput.state.getLayoutResult();
                            TextFieldValue fieldValue = textInput.value;
                            OffsetMapping offsetMapping = textInput.offsetMapping;
                            TextFieldPreparedSelection selection = new TextFieldPreparedSelection(fieldValue, offsetMapping, layout, fieldState);
                            AnnotatedString selectionText = selection.annotatedString;
                            commandAction.invoke(selection);
                            // A new value is pushed to onValueChange only when the selection or the text
                            // actually changed. Commands that leave both as they were cause no
                            // update.
                            if (!compose.TextRange.equals(selection.selection, compose.TextFieldValue.getSelection(fieldValue)) || !Intrinsics.areEqual(selectionText, fieldValue.getAnnotatedString())) {
                                TextFieldValue newValue = compose.TextFieldValue.copy(fieldValue, selectionText, selection.selection);
                                textInput.onValueChange.invoke(newValue);
                            }
                            UndoManager inputState = textInput.undoManager;
                            if (inputState != null) {
                                // This is set after every executed command, whether or not the
                                // value changed.
                                inputState.forceNextSnapshot = true;
                            }
                            handled = consumed.element;
                        }
                    }
                }
                return handled;
        }
        return Unit.INSTANCE;
    }
    /**
     * Nothing happens for an empty normalized code, or while applyingReferralCode is already set.
     */
    private final Object submitReferralCode(Object obj) {
        String code = (String) obj;
        VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
        // Locale.ROOT keeps upper-casing independent of the device language. In a Turkish locale,
        // for example, i would otherwise become a dotted capital I.
        String upperCode = StringsKt.trim(code).toString().toUpperCase(Locale.ROOT);
        // Spaces and dashes are dropped before the code is applied
        String normalizedCode = StringsKt.replace(StringsKt.replace(upperCode, " ", "", false), "-", "", false);
        // A code typed as ab-12 cd ends up as AB12CD. Input made only of spaces and dashes becomes
        // empty, and nothing happens.
        if (normalizedCode.length() != 0 && !((VpnUiState) vpnViewModel.uiStateFlow.getValue()).referralBusy) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
            Object value;
            do {
                mutableStateFlow = vpnViewModel.uiState;
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, true, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -1, -1572865, 65535)));
            // The applying flag is raised before ApplyReferralCode is launched, so it is already
            // set when that work starts.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyReferralCode(vpnViewModel, normalizedCode, null));
        }
        return Unit.INSTANCE;
    }
    /**
     * Returns true only when a next view was found and took the focus (requestInteropFocus).
     */
    private final Object findNextFocusable(Object obj) {
        int i = ((FocusDirection) obj).value;
        AndroidComposeView focusableView = (AndroidComposeView) this.receiver;
        focusableView.getClass();
        boolean isHandled = false;
        // Direction values 7 and 8 are never handled here and return false.
        if (!FocusDirection.equals(i, 7) && !FocusDirection.equals(i, 8)) {
            Integer key = FocusInteropUtils_androidKt.toAndroidFocusDirection(i);
            if (key == null) {
                // Any other value that toAndroidFocusDirection cannot map stops with an exception instead of returning
                // false.
                throw new IllegalStateException("Invalid focus direction");
            }
            int focusDirection = key.intValue();
            androidx.compose.ui.geometry.Rect viewBounds = focusableView.onFetchFocusRect();
            Rect rect;
            if (viewBounds != null) {
                rect = RectHelper_androidKt.toAndroidRect(viewBounds);
            } else {
                rect = null;
            }
            FocusFinder focusFinder = FocusFinder.getInstance();
            View view;
            // Without the view's own bounds, the search starts from the currently focused child.
            // With bounds, it starts from that rectangle.
            if (rect == null) {
                view = focusFinder.findNextFocus(focusableView, focusableView.findFocus(), focusDirection);
            } else {
                view = focusFinder.findNextFocusFromRect(focusableView, rect, focusDirection);
            }
            if (view != null) {
                isHandled = FocusInteropUtils_androidKt.requestInteropFocus(view, focusDirection, rect);
            }
        }
        return isHandled;
    }
}
