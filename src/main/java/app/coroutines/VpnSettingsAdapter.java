/*
 * Dispatches one-argument calls to a receiver object, with the kind field choosing the behaviour.
 * Most kinds save a VPN setting into SharedPreferences through ClientPreferences and then publish
 * it into the view model's MutableStateFlow of VpnUiState. They do this in a read, copy and
 * compareAndSet loop that repeats until no other writer has replaced the value in between. Other
 * kinds normalise and submit a referral code on a coroutine, open a connection through
 * NetworkRouter, remember an endpoint base, or register a listener or move focus on an
 * AndroidComposeView. The last kind turns a hardware key event into typed text or an editing
 * command. The receiver is fixed at construction and must be the type that the kind expects.
 */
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

/**
 * One class serves as many different function references. The superclass keeps the receiver, name
 * and signature, and invoke reads only the receiver and the kind.
 */
public final class VpnSettingsAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once in the constructor and final afterwards. Values 0 to 18 have their own case; any
     * other value, negative ones included, reaches the key-event branch in default.
     */
    public final int kind;
    /**
     * The arity goes only to the superclass. The kind field stores ordinal, and that value
     * alone picks the branch in invoke.
     */
    public VpnSettingsAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int ordinal) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = ordinal;
    }
    // Each kind forwards to a different referenced function; state updates retry until the flow accepts them
    @Override
    public final Object invoke(Object argument) {
        // Each branch casts this.receiver to the receiver type it needs. An adapter built with a
        // mismatched ordinal and receiver fails with ClassCastException on its first call.
        // Branches that only update state return Unit.INSTANCE. Branches 12 to 15, 18 and the key
        // branch return their own result.
        switch (this.kind) {
            case 0:
                a2.b0_2 target = (a2.b0_2) this.receiver;
                Throwable cause = (Throwable) argument;
                target.l(cause);
                break;
            case 1:
                // Unboxing a null argument throws NullPointerException here, before anything is
                // saved or published.
                boolean enabled = ((Boolean) argument).booleanValue();
                VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences = vpnViewModel.localStorage;
                // Without ClientPreferences the new value still reaches the state, but nothing is
                // written to SharedPreferences. apply() updates the in-memory preferences and
                // queues the disk write without waiting for it.
                if (clientPreferences != null) {
                    clientPreferences.prefs.edit().putBoolean("resume_after_restart_enabled", enabled).apply();
                }
                // Each pass reads the current value and builds a copy from it. compareAndSet fails
                // when the flow no longer holds the value read, and the loop then rebuilds the
                // copy from the newer value, so a concurrent writer's changes are not overwritten.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    VpnUiState vpnUiState = (VpnUiState) value;
                    // The last three ints are copy$default masks: a cleared bit takes the passed
                    // argument, and a set bit keeps the current field. -8193 clears only bit 13,
                    // and enabled is the fourteenth argument after the state,
                    // so only that field changes.
                    if (mutableStateFlow.compareAndSet(value, VpnUiState.copy(vpnUiState, false, false, null, null, false, false, null, null, null, null, false, false, null, enabled, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -8193, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 2:
                boolean ipv6LeakProtectionEnabled = ((Boolean) argument).booleanValue();
                VpnViewModel vpnViewModel2 = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences2 = vpnViewModel2.localStorage;
                if (clientPreferences2 != null) {
                    clientPreferences2.prefs.edit().putBoolean("ipv6_leak_protection_enabled", ipv6LeakProtectionEnabled).apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = vpnViewModel2.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    VpnUiState vpnUiState2 = (VpnUiState) value2;
                    // -16385 is ~(1 << 14), clearing only bit 14, so the fifteenth argument,
                    // ipv6LeakProtectionEnabled, is the only field taken from the call.
                    if (mutableStateFlow2.compareAndSet(value2, VpnUiState.copy(vpnUiState2, false, false, null, null, false, false, null, null, null, null, false, false, null, false, ipv6LeakProtectionEnabled, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -16385, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 3:
                boolean adaptiveMtuEnabled = ((Boolean) argument).booleanValue();
                VpnViewModel vpnViewModel3 = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences3 = vpnViewModel3.localStorage;
                if (clientPreferences3 != null) {
                    clientPreferences3.prefs.edit().putBoolean("adaptive_mtu_enabled", adaptiveMtuEnabled).apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = vpnViewModel3.uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    VpnUiState vpnUiState3 = (VpnUiState) value3;
                    // -32769 is ~(1 << 15), so the sixteenth argument, adaptiveMtuEnabled, is the
                    // only field replaced.
                    if (mutableStateFlow3.compareAndSet(value3, VpnUiState.copy(vpnUiState3, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, adaptiveMtuEnabled, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -32769, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 4:
                boolean splitTunnelEnabled = ((Boolean) argument).booleanValue();
                VpnViewModel vpnViewModel4 = (VpnViewModel) this.receiver;
                ClientPreferences clientPreferences4 = vpnViewModel4.localStorage;
                if (clientPreferences4 != null) {
                    clientPreferences4.prefs.edit().putBoolean("split_tunnel_enabled", splitTunnelEnabled).apply();
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = vpnViewModel4.uiState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    VpnUiState vpnUiState4 = (VpnUiState) value4;
                    // -1048577 is ~(1 << 20), so the twenty-first argument, splitTunnelEnabled, is
                    // the only field replaced.
                    if (mutableStateFlow4.compareAndSet(value4, VpnUiState.copy(vpnUiState4, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, splitTunnelEnabled, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -1048577, -1, 49151))) {
                        break;
                    }
                }
                break;
            case 5:
                String query = (String) argument;
                // A null argument throws from this Kotlin parameter check, naming the parameter
                // p0, before the state is read.
                Intrinsics.checkNotNullParameter(query, "p0");
                VpnViewModel vpnViewModel5 = (VpnViewModel) this.receiver;
                vpnViewModel5.getClass();
                // The query is only published to the state. Unlike the toggles above, it is never
                // written to SharedPreferences.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = vpnViewModel5.uiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    VpnUiState vpnUiState5 = (VpnUiState) value5;
                    // take(80) is applied to the incoming value before it is stored. It is
                    // recomputed on each attempt.
                    String limitedQuery = StringsKt.take(query, 80);
                    // -4194305 is ~(1 << 22), so only the twenty-third argument, the limited
                    // query, replaces a field. A 100-character query is stored as its first 80
                    // characters; shorter ones are stored whole.
                    if (mutableStateFlow5.compareAndSet(value5, VpnUiState.copy(vpnUiState5, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, limitedQuery, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -4194305, -1, 65535))) {
                        break;
                    }
                }
                break;
            case 6:
                String packageName = (String) argument;
                Intrinsics.checkNotNullParameter(packageName, "p0");
                VpnViewModel vpnViewModel6 = (VpnViewModel) this.receiver;
                vpnViewModel6.getClass();
                // A blank argument is ignored, and neither the saved set nor the
                // state changes.
                if (!StringsKt.isBlank(packageName)) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6;
                    Object currentValue;
                    VpnUiState current;
                    LinkedHashSet excludedPackages;
                    // This loop toggles one name and publishes the result. Mask -2097153 is ~(1 <<
                    // 21), so only the twenty-second argument, the new set, replaces a field.
                    // Example: with the set holding p and q, passing p leaves only q, and passing
                    // p again restores it.
                    do {
                        mutableStateFlow6 = vpnViewModel6.uiState;
                        currentValue = mutableStateFlow6.getValue();
                        current = (VpnUiState) currentValue;
                        // The new set depends on membership: a name already present goes through
                        // minus, and an absent one through plus.
                        excludedPackages = current.splitTunnelExcludedPackageNames.contains(packageName) ? ((LinkedHashSet) SetsKt.minus(current.splitTunnelExcludedPackageNames, packageName)) : ((LinkedHashSet) SetsKt.plus(current.splitTunnelExcludedPackageNames, packageName));
                        // The preference write sits inside the retry loop, so a failed
                        // compareAndSet repeats it with a set rebuilt from the newer state. The
                        // last write therefore matches the set that was finally published.
                        ClientPreferences clientPreferences5 = vpnViewModel6.localStorage;
                        if (clientPreferences5 != null) {
                            SharedPreferences.Editor editor = clientPreferences5.prefs.edit();
                            ArrayList savedNames = new ArrayList<>();
                            Iterator names = excludedPackages.iterator();
                            while (names.hasNext()) {
                                Object name = names.next();
                                // Blank names stay in the state set but are never saved.
                                if (!StringsKt.isBlank((String) name)) {
                                    savedNames.add(name);
                                }
                            }
                            // putStringSet replaces the whole stored set, so a removed name also
                            // disappears from storage. Example: after the toggle leaves only q,
                            // the key holds just q.
                            editor.putStringSet("split_tunnel_excluded_package_names", CollectionsKt.toSet(savedNames)).apply();
                        }
                    } while (!mutableStateFlow6.compareAndSet(currentValue, VpnUiState.copy(current, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, excludedPackages, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -2097153, -1, 49151)));
                }
                break;
            case 7:
                String id = (String) argument;
                Intrinsics.checkNotNullParameter(id, "p0");
                VpnViewModel vpnViewModel7 = (VpnViewModel) this.receiver;
                vpnViewModel7.getClass();
                ClientPreferences clientPreferences6 = vpnViewModel7.localStorage;
                if (clientPreferences6 != null) {
                    // Selecting a server always turns automatic selection off. This happens even
                    // when a blank id causes the stored id to be removed.
                    clientPreferences6.prefs.edit().putBoolean("auto_select_server", false).apply();
                }
                // The id is written once per call, before the state loop. A blank id removes the
                // key instead of storing an empty string, while the state still receives the blank
                // id as given.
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
                // Each pass searches current2.servers in order for the first entry whose id equals
                // the argument. When no server matches, selectedServer is null, and that case
                // counts as neither premium nor active.
                do {
                    mutableStateFlow7 = vpnViewModel7.uiState;
                    next4 = mutableStateFlow7.getValue();
                    current2 = (VpnUiState) next4;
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
                    // The tier must equal "premium" exactly and case-sensitively, so a tier of
                    // "Premium" gives false.
                    boolean isPremiumTier = Intrinsics.areEqual(selectedServer != null ? selectedServer.tier : null, "premium");
                    // A premium server needs an upgrade unless premium is already active
                    if (isPremiumTier) {
                        Set updateCodes = VpnStatusUtil.updateRequiredCodes;
                        needsUpgrade = !current2.premiumActive;
                    } else {
                        needsUpgrade = false;
                    }
                    // Example of the message choice: an inactive or unknown server takes the first
                    // localized string whatever its tier. An active premium server while
                    // premiumActive is false sets needsUpgrade, passes true for the prompt and
                    // takes the second string. An active server needing no upgrade passes null and
                    // the current prompt value.
                    isActive = Intrinsics.areEqual(selectedServer != null ? selectedServer.status : null, "active");
                } while (!mutableStateFlow7.compareAndSet(next4, VpnUiState.copy(current2, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, id, null, null, 0, null, false, null, 0L, false, null, null, null, needsUpgrade ? true : current2.premiumPromptVisible, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, !isActive ? vpnViewModel7.getLocalizedString(2131492947) : needsUpgrade ? vpnViewModel7.getLocalizedString(2131492941) : null, null, -33555457, -1025, 49151)));
                break;
            case 8:
                String favoriteServerId = (String) argument;
                Intrinsics.checkNotNullParameter(favoriteServerId, "p0");
                VpnViewModel vpnViewModel8 = (VpnViewModel) this.receiver;
                vpnViewModel8.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow8;
                Object next6;
                VpnUiState current3;
                LinkedHashSet next7;
                // The favourites preference is rewritten on every pass, as in the package toggle.
                // When autoSelectServer is on, the selected id is recomputed by chooseBestServer
                // from the servers, the new favourites, the pings and premiumActive; otherwise the
                // current id is passed back. -100663297 clears bits 25 and 26, so exactly those
                // two fields change.
                do {
                    mutableStateFlow8 = vpnViewModel8.uiState;
                    next6 = mutableStateFlow8.getValue();
                    current3 = (VpnUiState) next6;
                    Set favorites = current3.favoriteServerIds;
                    // The new set depends on membership: an id already present goes through minus, and
                    // an absent one through plus.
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
                String packageId = (String) argument;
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
                // reward_progress is removed based on the selection in the state read here, once,
                // before the loop; sameReward is checked again on every pass. Example: the state
                // holds a and b is passed, so the saved progress is removed, progress becomes 0
                // and entries become empty. Passing a again changes neither.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow9 = vpnViewModel9.uiState;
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
                    // Zero or negative remaining seconds give false; one second or more gives
                    // true.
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
                String planId = (String) argument;
                Intrinsics.checkNotNullParameter(planId, "p0");
                VpnViewModel vpnViewModel10 = (VpnViewModel) this.receiver;
                vpnViewModel10.getClass();
                ClientPreferences clientPreferences9 = vpnViewModel10.localStorage;
                // This follows the same rule as the server id: a blank plan id removes the stored
                // key, while the state loop publishes planId unchanged, blank included.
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
                String email = (String) argument;
                Intrinsics.checkNotNullParameter(email, "p0");
                VpnViewModel vpnViewModel11 = (VpnViewModel) this.receiver;
                vpnViewModel11.getClass();
                // The email is only published to the state, never saved. -5 is ~(1 << 2), so the
                // third argument, email, is the only field replaced.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow11 = vpnViewModel11.uiState;
                while (true) {
                    Object value9 = mutableStateFlow11.getValue();
                    VpnUiState vpnUiState8 = (VpnUiState) value9;
                    if (mutableStateFlow11.compareAndSet(value9, VpnUiState.copy(vpnUiState8, false, false, email, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -5, -1, 65535))) {
                        break;
                    }
                }
                break;
            case 12:
                // The referral work lives in a helper that always returns Unit.INSTANCE, matching
                // the state branches.
                return submitReferralCode(argument);
            case 13:
                URL url = (URL) argument;
                Intrinsics.checkNotNullParameter(url, "p0");
                // The URL is passed on unchanged. Whatever openBestConnection returns reaches the
                // caller as is, and any exception it throws propagates out of invoke.
                return ((NetworkRouter) this.receiver).openBestConnection(url);
            // Cases 13 to 15 are identical. Each returns the result of openBestConnection directly
            // instead of Unit.INSTANCE.
            case 14:
                URL url2 = (URL) argument;
                Intrinsics.checkNotNullParameter(url2, "p0");
                return ((NetworkRouter) this.receiver).openBestConnection(url2);
            case 15:
                URL url3 = (URL) argument;
                Intrinsics.checkNotNullParameter(url3, "p0");
                return ((NetworkRouter) this.receiver).openBestConnection(url3);
            case 16:
                String base = (String) argument;
                Intrinsics.checkNotNullParameter(base, "p0");
                EndpointLoader endpointLoader = (EndpointLoader) this.receiver;
                endpointLoader.getClass();
                SharedPreferences sharedPreferences = endpointLoader.prefs;
                // getString returns null for a missing key, and base is known to be non-null, so
                // the first call always writes. Later calls with the same base skip the write
                // entirely.
                if (!Intrinsics.areEqual(sharedPreferences.getString("last_good_base", null), base)) {
                    sharedPreferences.edit().putString("last_good_base", base).apply();
                }
                break;
            case 17:
                Function0 listener = (Function0) argument;
                MutableVector listeners = ((AndroidComposeView) this.receiver).endApplyChangesListeners;
                // The listener is added only when contains returns false for it.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
                break;
            case 18:
                return findNextFocusable(argument);
            default:
                // The Compose key event is unwrapped to the Android KeyEvent that every check
                // below reads. An argument of any other type throws ClassCastException.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) argument).getNativeKeyEvent();
                TextFieldKeyInput keyInput = (TextFieldKeyInput) this.receiver;
                CommitTextCommand commitCommand;
                // Key-up events and ISO control characters produce no text and fall through to the
                // command mapping below.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    // A key with no character, such as an arrow, reports 0 from getUnicodeChar.
                    // Character.isISOControl counts 0 as a control character, so such keys take
                    // the command path.
                    DeadKeyCombiner deadKeyCombiner = keyInput.keyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The COMBINING_ACCENT bit marks a dead key. The accent is stored instead of
                    // typed, so this key press commits nothing.
                    if ((KeyCharacterMap.COMBINING_ACCENT & unicodeChar) != 0) {
                        // Dead key: keep its accent for the next key press
                        deadKeyCombiner.deadKeyCode = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        codePoint = null;
                    } else {
                        // A pending accent is used up by the very next printable key press,
                        // whether or not the two combine. getDeadChar returns 0 when the pair has
                        // no combined form, and the plain character is typed instead. Example: a
                        // stored acute accent followed by e gives é, while an accent followed by a
                        // key with no combined form gives that key's character alone.
                        Integer deadKey = deadKeyCombiner.deadKeyCode;
                        if (deadKey != null) {
                            deadKeyCombiner.deadKeyCode = null;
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
                        // appendCodePoint writes a code point above U+FFFF as a surrogate pair, so
                        // the text can hold two chars. A new cursor position of 1 puts the caret
                        // right after the inserted text.
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        commitCommand = new CommitTextCommand(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                TextPreparedSelectionState preparedSelectionState = keyInput.preparedSelectionState;
                boolean editable = keyInput.editable;
                boolean handled = false;
                if (commitCommand != null) {
                    // On a read-only field a printable key is not handled: handled stays false.
                    // The key is not offered to the command mapping either, because that path runs
                    // only when no text was produced.
                    if (editable) {
                        keyInput.apply(CollectionsKt.listOf(commitCommand));
                        preparedSelectionState.cachedX = null;
                        handled = true;
                    }
                } else if (compose.KeyEventType.equals(compose.KeyEvent_androidKt.getType(keyEvent), 2)) {
                    // A result of 0 means no command matched and leaves handled false.
                    int command = keyInput.keyMapping.map(keyEvent);
                    if (command != 0) {
                        // Commands in the second group change the text and need an editable field
                        int needsEditable;
                        // Commands 1 to 17 and 26 to 43 also run on read-only fields; 18 to 25 and
                        // 44 to 48 run only when editable is true. Any other value reaches throw
                        // null, which raises a NullPointerException.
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
                                throw null;
                        }
                        // A command that needs an editable field does nothing on a read-only one,
                        // and the method returns false.
                        if (needsEditable == 0 || editable) {
                            // consumed starts true and is handed to ProcessCommand, the only code
                            // here that can set it to false; its final value becomes the return
                            // value.
                            Ref.BooleanRef consumed = new Ref.BooleanRef();
                            consumed.element = true;
                            TextFieldKeyInput.ProcessCommand commandAction = new TextFieldKeyInput.ProcessCommand(command, keyInput, consumed);
                            TextLayoutResultProxy layoutResult = keyInput.state.getLayoutResult();
                            TextFieldValue fieldValue = keyInput.value;
                            OffsetMapping offsetMapping = keyInput.offsetMapping;
                            // The command edits this prepared selection, built from the current
                            // value, offset mapping, layout result and shared selection state.
                            // keyInput.value itself is not assigned here; changes leave only
                            // through onValueChange.
                            TextFieldPreparedSelection selection = new TextFieldPreparedSelection(fieldValue, offsetMapping, layoutResult, preparedSelectionState);
                            AnnotatedString selectionText = selection.annotatedString;
                            commandAction.invoke(selection);
                            // A new value is pushed to onValueChange only when the selection or the text
                            // actually changed. Commands that leave both as they were cause no
                            // update.
                            if (!compose.TextRange.equals(selection.selection, compose.TextFieldValue.getSelection(fieldValue)) || !Intrinsics.areEqual(selectionText, fieldValue.getAnnotatedString())) {
                                TextFieldValue newValue = compose.TextFieldValue.copy(fieldValue, selectionText, selection.selection);
                                keyInput.onValueChange.invoke(newValue);
                            }
                            // forceNextSnapshot is set after every executed command, including
                            // commands that left the text and selection unchanged.
                            UndoManager undoManager = keyInput.undoManager;
                            if (undoManager != null) {
                                undoManager.forceNextSnapshot = true;
                            }
                            handled = consumed.element;
                        }
                    }
                }
                return handled;
        }
        // Cases 0 to 11, 16 and 17 end with break and reach this return.
        return Unit.INSTANCE;
    }
    /**
     * Normalises the raw code, then starts the referral request. Example: " ab-12 cd " trims to
     * "ab-12 cd", upper-cases to "AB-12 CD", and loses the space and dash to become "AB12CD".
     * Locale.ROOT keeps the upper-casing the same whatever the device language.
     */
    private final Object submitReferralCode(Object obj) {
        String code = (String) obj;
        VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
        String upperCode = StringsKt.trim(code).toString().toUpperCase(Locale.ROOT);
        // Spaces and dashes are dropped before the code is applied
        String normalizedCode = StringsKt.replace(StringsKt.replace(upperCode, " ", "", false), "-", "", false);
        // A code that is empty after normalisation, such as " - ", does nothing and still returns
        // Unit.INSTANCE. So does any call made while referralBusy is true in uiStateFlow.
        if (normalizedCode.length() != 0 && !((VpnUiState) vpnViewModel.uiStateFlow.getValue()).referralBusy) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
            Object value;
            // The state copy is published before the launch below, so observers see it before
            // ApplyReferralCode starts.
            do {
                mutableStateFlow = vpnViewModel.uiState;
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false, null, false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, true, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -1, -1572865, 65535)));
            // The coroutine runs in viewModelScope, which is cancelled when the view model is
            // cleared. It receives the normalised code, not the raw input.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vpnViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyReferralCode(vpnViewModel, normalizedCode, null));
        }
        return Unit.INSTANCE;
    }
    /**
     * Returns true only when a next view was found and took the focus (requestInteropFocus).
     */
    private final Object findNextFocusable(Object argument) {
        int direction = ((FocusDirection) argument).value;
        AndroidComposeView composeView = (AndroidComposeView) this.receiver;
        composeView.getClass();
        boolean isHandled = false;
        // Enter and Exit are never handled here and return false.
        if (!FocusDirection.equals(direction, FocusDirection.Enter) && !FocusDirection.equals(direction, FocusDirection.Exit)) {
            // This translates the Compose direction into Android's View focus constant, which is
            // what FocusFinder expects.
            Integer androidDirection = FocusInteropUtils_androidKt.toAndroidFocusDirection(direction);
            if (androidDirection == null) {
                // Any other value that toAndroidFocusDirection cannot map stops with an exception instead of returning
                // false.
                throw new IllegalStateException("Invalid focus direction");
            }
            int focusDirection = androidDirection.intValue();
            // The bounds of the current Compose focus, when there are any, are converted to an
            // Android Rect so the search can start from them.
            androidx.compose.ui.geometry.Rect focusRect = composeView.onFetchFocusRect();
            Rect rect;
            if (focusRect != null) {
                rect = RectHelper_androidKt.toAndroidRect(focusRect);
            } else {
                rect = null;
            }
            FocusFinder focusFinder = FocusFinder.getInstance();
            View view;
            // With no bounds, the search starts from the view that findFocus reports inside
            // composeView. With bounds, it starts from that rectangle instead.
            if (rect == null) {
                view = focusFinder.findNextFocus(composeView, composeView.findFocus(), focusDirection);
            } else {
                view = focusFinder.findNextFocusFromRect(composeView, rect, focusDirection);
            }
            // When FocusFinder finds no view, false is returned without an exception. Otherwise
            // the result of requestInteropFocus for that view decides the return value.
            if (view != null) {
                isHandled = FocusInteropUtils_androidKt.requestInteropFocus(view, focusDirection, rect);
            }
        }
        return isHandled;
    }
}
