/*
 * Holds the VPN screen's state as one immutable VpnUiState inside a MutableStateFlow, and gives
 * observers a read-only view of it. Each state change in this class runs a compare-and-set loop
 * that builds the next state with VpnUiState.copy. In that call, the trailing bit masks decide
 * which fields take the passed values and which keep their current ones. Construction restores
 * saved settings and cached reward progress from preferences, then starts the home refresh and the
 * background coroutines in the view-model scope. Each coroutine is tracked in a Job field, so a
 * repeat call can either be skipped or cancel the old job first. Connect requests are checked
 * against the server list, premium access and the free limit before the caller's connect action
 * runs. Static helpers pick a server, turn errors into text and compute expiry times.
 */
package app.ui;

import com.ixvidor.app.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.ApiException;
import app.auth.ApiClient;
import app.auth.ClientPreferences;
import app.auth.RewardProgress;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.vpn.VpnConnectionManager;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import app.receiver.AuthSession;
import app.receiver.LocaleHelper;
import kotlin.Result.Failure;
import app.semantics.ServerComparator;
import data.InstalledAppsSource;
import app.vpn.ProtocolMode;
import app.vpn.ProtocolModeCompanion;
import app.vpn.ServerSummary;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Built with a null context, the view model still works but has no locale resources, no connection
 * manager and no FlowStarter job, and initSession leaves state alone. Built with null preferences,
 * loadSettings returns at once and setProtocolMode saves nothing.
 */
public final class VpnViewModel extends ViewModel {
    public final ApiClient apiClient;
    /**
     * Every writer loops on compareAndSet against the value it just read. If another update lands
     * between getValue and the write, the loop retries on the fresh state, so the other update is
     * not overwritten.
     */
    public final MutableStateFlow<VpnUiState> uiState;
    /**
     * Read-only view of uiState for observers, so that writes can only go through this class.
     */
    public final StateFlow uiStateFlow;
    public final ClientPreferences localStorage;
    public final Context appContext;
    // The payment-order job started by MainActivity.startPayment; one order request at a time.
    public Job paymentJob;
    /**
     * Poll job for a restored payment order. While it is active, restorePendingPurchase starts no
     * second one.
     */
    public Job pendingPaymentJob;
    /**
     * Home refresh job. While it is active, refresh drops new calls.
     */
    public Job refreshJob;
    /**
     * Each startTrafficResetCountdown call cancels this countdown before it launches or clears
     * anything.
     */
    public Job countdownJob;
    /**
     * Cancelled in onCleared.
     */
    public Job serverCheckJob;
    public Job trafficJob;
    /**
     * Stats polling job owned by setStatsPolling. It is null after polling is switched off.
     */
    public Job statsJob;
    public Job connectJob;
    /**
     * Null when no context was given.
     */
    public final VpnConnectionManager connectionManager;
    public long connectRequestId;
    /**
     * Resources of the context wrapped with the saved language. When null, every
     * getLocalizedString call falls back to its built-in texts.
     */
    public Resources resources;

    /**
     * Every job launched here runs in the view-model scope, and that scope is cancelled when the
     * view model is cleared.
     */
    public VpnViewModel(ApiClient apiClient, ClientPreferences localStorage, InstalledAppsSource installedApps, Context appContext) {
        this.apiClient = apiClient;
        this.localStorage = localStorage;
        this.appContext = appContext;
        this.uiState = StateFlowKt.MutableStateFlow(new VpnUiState());
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.resources = appContext != null ? LocaleHelper.wrapWithLanguage(appContext, LocaleHelper.getSavedLanguage(appContext)).getResources() : null;
        this.connectionManager = appContext != null ? new VpnConnectionManager(appContext, apiClient) : null;
        // Settings are restored before initSession, so the cached reward package, proofs and flags
        // are already in state when the home refresh is launched.
        this.loadSettings();
        // The installed-apps load starts only when a source was passed in.
        if (installedApps != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstalledAppsLoadJob(this, installedApps, null));
        }
        // initSession writes the saved email and then calls refresh(true), so the first home load
        // starts right after settings are in state.
        this.initSession();
        // FlowStarter needs the raw context, so it is launched only when one exists.
        if (appContext != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowStarter(this, appContext, null));
        }
    }

    /**
     * Second mask -1025 has only bit 10 clear, so the one field written is the argument at index
     * 42 (32 plus 10), which gets its passed null. Every other field keeps its current value.
     */
    public final void clearError() {
        MutableStateFlow uiState;
        Object value;
        // Each set bit in the trailing masks keeps the current value of the matching field.
        do {
            uiState = this.uiState;
        } while (!uiState.compareAndSet(value = uiState.getValue(),
                VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false, null,
                false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0,
                null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null,
                false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                0L, 0L, null, false, null, null, null, -1, -1025, 65535)));
    }

    /**
     * Does nothing to state without a context, but always starts the home refresh.
     */
    public final void initSession() {
        Context context = this.appContext;
        // Mask -9 has only bit 3 clear, which matches the position where savedEmail is passed. So
        // the saved email is the only field this write changes.
        if (context != null) {
            MutableStateFlow authState = AuthSession.authState;
            String savedEmail = AuthSession.getSavedEmail(context);
            MutableStateFlow uiState;
            Object value;
            do {
                uiState = this.uiState;
            } while (!uiState.compareAndSet(value = uiState.getValue(),
                    VpnUiState.copy((VpnUiState) value, false, false, null, savedEmail, false, false, null, null, null, null, false, false, null,
                    false, false, false, false, false, false, false, false, null, null, null, false, null, null, null,
                    0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null,
                    null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L,
                    0L, 0L, 0L, 0L, null, false, null, null, null, -9, -1, 65535)));
        }
        // Runs with or without a context. Passing true makes refresh update state before its job
        // launches.
        this.refresh(true);
    }

    /**
     * At most one refresh job runs at a time. A call while one is active is dropped, including its
     * userInitiated flag.
     */
    public final void refresh(boolean userInitiated) {
        // An active job turns this call into a no-op. A finished or cancelled job lets a new one
        // start.
        Job refreshJob = this.refreshJob;
        if (refreshJob != null && refreshJob.isActive()) {
            return;
        }
        // A user-initiated refresh writes true into the first field (mask -2) and clears the error
        // message (third mask 49151) before the job starts. A periodic one leaves state
        // untouched.
        if (userInitiated) {
            MutableStateFlow uiState;
            Object value;
            do {
                uiState = this.uiState;
            } while (!uiState.compareAndSet(value = uiState.getValue(),
                    VpnUiState.copy((VpnUiState) value, true, false, null, null, false, false, null, null, null, null, false, false,
                    null, false, false, false, false, false, false, false, false, null, null, null, false, null, null,
                    null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null,
                    null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -2, -1, 49151)));
        }
        // The job is stored so the next call can see whether it is still running.
        this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshStateContinuation(this, userInitiated, null));
    }

    /**
     * Any previous countdown job is cancelled first, so the countdown for an old traffic window never
     * runs alongside a new one.
     */
    public final void startTrafficResetCountdown(String windowStartedAt, int windowHours) {
        Job countdownJob = this.countdownJob;
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
        // A non-blank start launches the countdown, which receives the window length in hours
        // unchanged.
        if (windowStartedAt != null && !StringsKt.isBlank(windowStartedAt)) {
            this.countdownJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrafficResetCountdown(this, windowStartedAt, windowHours, null));
            return;
        }
        // A null or blank window start only resets the field at the sign bit of the second mask
        // (Integer.MAX_VALUE). Nothing is relaunched.
        MutableStateFlow uiState;
        Object value;
        do {
            uiState = this.uiState;
        } while (!uiState.compareAndSet(value = uiState.getValue(),
                VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false, null,
                false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0,
                null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null,
                false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                0L, 0L, null, false, null, null, null, -1, Integer.MAX_VALUE, 65535)));
    }

    /**
     * Reads the cached reward progress once, outside the loop. The compare-and-set loop then
     * rebuilds every settings field from preferences, so each retry re-reads all of them before
     * writing.
     */
    public final void loadSettings() {
        ClientPreferences localStorage = this.localStorage;
        if (localStorage == null) {
            return;
        }
        // now is read once, so the age check uses a single clock reading.
        long now = System.currentTimeMillis();
        SharedPreferences prefs = localStorage.prefs;
        String string = prefs.getString("reward_progress", null);
        RewardProgress cachedProgress = null;
        // Breaking out of this labelled block leaves cachedProgress null, exactly as if nothing
        // had been stored.
        readProgress:
        if (string != null) {
            Object parsed;
            try {
                JSONObject object = new JSONObject(string);
                // optLong returns 0 for a missing or non-numeric key, and the check below treats 0
                // as no timestamp.
                long cachedRewardAt = object.optLong("updatedAtMillis", 0L);
                // Progress without a timestamp or older than a day is discarded.
                if (cachedRewardAt <= 0L || now - cachedRewardAt > 86_400_000L) {
                    // Example: an entry stamped 1,000 ms before now is kept. One stamped
                    // 86,400,001 ms before now, a day plus a millisecond, is removed and loading
                    // continues without cached progress.
                    prefs.edit().remove("reward_progress").apply();
                    break readProgress;
                }
                JSONArray proofIdsJson = object.optJSONArray("proofIds");
                if (proofIdsJson == null) {
                    proofIdsJson = new JSONArray();
                }
                // getString throws when packageId is missing. The throw lands in the catch, and
                // the stored entry is then deleted.
                String packageId = object.getString("packageId");
                IntRange indices = RangesKt.until(0, proofIdsJson.length());
                // A missing proofIds array was replaced by an empty one above, so this list is
                // empty rather than failing.
                ArrayList proofIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (((IntIterator) iterator).hasNext()) {
                    proofIds.add(proofIdsJson.getString(((IntIterator) iterator).nextInt()));
                }
                // Blank proof ids are dropped, so rewardSyncCount later counts only non-blank
                // ones. For example, ["a", " ", "b"] leaves two ids and a count of 2.
                ArrayList nonBlankProofIds = new ArrayList<>();
                for (Object proofId : proofIds) {
                    if (!StringsKt.isBlank((String) proofId)) {
                        nonBlankProofIds.add(proofId);
                    }
                }
                parsed = new RewardProgress(packageId, CollectionsKt.toList(nonBlankProofIds), cachedRewardAt);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            // Any failure, from malformed JSON to a missing packageId, removes the stored entry so
            // it is not parsed again on the next load.
            if ((parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null) != null) {
                prefs.edit().remove("reward_progress").apply();
                parsed = null;
            }
            // When no failure occurred, parsed holds the RewardProgress built above.
            cachedProgress = (RewardProgress) parsed;
        }
        MutableStateFlow uiState;
        Object current;
        VpnUiState state;
        boolean autoSelectServer;
        boolean autoReconnect;
        ProtocolMode protocolMode;
        boolean resumeAfterRestart;
        boolean ipv6LeakProtection;
        boolean adaptiveMtu;
        boolean killSwitch;
        boolean splitTunnelEnabled;
        Set splitTunnelExcluded;
        String language;
        String savedRewardPackageId;
        int rewardSyncCount;
        List proofIds;
        String premiumPlanId;
        Set favoriteServerIds;
        // A retry starts from the newest state and re-reads every preference, so the write always
        // reflects both.
        do {
            uiState = this.uiState;
            current = uiState.getValue();
            state = (VpnUiState) current;
            autoSelectServer = prefs.getBoolean("auto_select_server", true);
            autoReconnect = prefs.getBoolean("auto_reconnect_enabled", true);
            ProtocolModeCompanion companion = ProtocolMode.Companion;
            String protocolKey = prefs.getString("protocol_mode", "auto");
            // A stored WIREGUARD mode is loaded as AUTO, so that mode is never restored from
            // preferences.
            protocolMode = ProtocolModeCompanion.parseMode(protocolKey);
            if (protocolMode == ProtocolMode.WIREGUARD) {
                protocolMode = ProtocolMode.AUTO;
            }
            // With nothing stored, resume after restart, IPv6 leak protection and adaptive MTU
            // default to on, while the kill switch and split tunnelling default to off.
            resumeAfterRestart = prefs.getBoolean("resume_after_restart_enabled", true);
            ipv6LeakProtection = prefs.getBoolean("ipv6_leak_protection_enabled", true);
            adaptiveMtu = prefs.getBoolean("adaptive_mtu_enabled", true);
            killSwitch = prefs.getBoolean("kill_switch_enabled", false);
            splitTunnelEnabled = prefs.getBoolean("split_tunnel_enabled", false);
            Set excludedPackageNames = EmptySet.INSTANCE;
            // The empty-set default plus the null check guarantee a non-null set. Blank package
            // names are filtered out next.
            Set<String> stringSet = prefs.getStringSet("split_tunnel_excluded_package_names", excludedPackageNames);
            if (stringSet != null) {
                excludedPackageNames = stringSet;
            }
            ArrayList nonBlankPackageNames = new ArrayList<>();
            for (Object packageName : excludedPackageNames) {
                if (!StringsKt.isBlank((String) packageName)) {
                    nonBlankPackageNames.add(packageName);
                }
            }
            splitTunnelExcluded = CollectionsKt.toSet(nonBlankPackageNames);
            Context context = localStorage.appContext;
            // Language is read from a separate preferences file. Any value other than "en",
            // including the "ru" default for a missing key, gives "ru".
            language = Intrinsics.areEqual(context.getApplicationContext().getSharedPreferences("onetap_client_preferences", Context.MODE_PRIVATE)
                    .getString("selected_language", "ru"), "en") ? "en" : "ru";
            // Fresh cached progress takes priority over the separately saved package id. A blank
            // saved id becomes null.
            if (cachedProgress != null) {
                savedRewardPackageId = cachedProgress.packageId;
            } else {
                savedRewardPackageId = prefs.getString("selected_reward_package_id", null);
                if (savedRewardPackageId == null || StringsKt.isBlank(savedRewardPackageId)) {
                    savedRewardPackageId = null;
                }
            }
            // Without cached progress the count is 0 and the proof list is empty, never null.
            rewardSyncCount = cachedProgress != null ? cachedProgress.proofIds.size() : 0;
            proofIds = cachedProgress != null ? cachedProgress.proofIds : null;
            if (proofIds == null) {
                proofIds = EmptyList.INSTANCE;
            }
            // A blank saved plan id is stored in state as null.
            String savedPlanId = prefs.getString("selected_premium_plan_id", null);
            premiumPlanId = savedPlanId != null && !StringsKt.isBlank(savedPlanId) ? savedPlanId : null;
            // Favourites come from ClientPreferences. In the write below, the disclosure argument
            // is the negation of the stored acceptance flag, so it stays true until acceptance has
            // been saved.
            favoriteServerIds = localStorage.getFavoriteServerIds();
        } while (!uiState.compareAndSet(current,
                VpnUiState.copy(state, false, false, null, null, false, !prefs.getBoolean("vpn_disclosure_accepted_v1", false), null,
                null, null, null, autoSelectServer, autoReconnect, protocolMode, resumeAfterRestart, ipv6LeakProtection, adaptiveMtu,
                killSwitch, false, false, false, splitTunnelEnabled, splitTunnelExcluded, null, language, false, null, favoriteServerIds,
                savedRewardPackageId, rewardSyncCount, proofIds, false, null, 0L, false, null, null, null, false, 0, null, null,
                premiumPlanId, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null,
                null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -1018297377, -32769, 65535)));
    }

    /**
     * Does nothing when no server is selected. The checks run in order: the server is found and
     * "active"; a premium tier without premium access fails; premium access succeeds; otherwise
     * the free limit is checked. Only the two success branches write the server id and call
     * onConnect. Each failure writes an error text and returns.
     */
    public final void onConnectRequested(Function0 onConnect) {
        MutableStateFlow uiState = this.uiState;
        VpnUiState state = (VpnUiState) uiState.getValue();
        String serverId = state.selectedServerId;
        if (serverId == null) {
            return;
        }
        // Linear search for the selected id. found ends as null when no server matches.
        Iterator iterator = state.servers.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((ServerSummary) found).id.equals(serverId));
        ServerSummary server = (ServerSummary) found;
        // A missing server also fails here, because its status is read as null.
        if (!Intrinsics.areEqual(server != null ? server.status : null, "active")) {
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false,
                    null, false, false, false, false, false, false, false, false, null, null, null, false, null, null,
                    null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null,
                    null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, null, false, null, getLocalizedString(R.string.error_server_unavailable), null, -1, -1, 49151))) {}
            return;
        }
        // Tier and access both come from the snapshot taken on entry, not from the state re-read
        // inside each write loop.
        boolean premium = Intrinsics.areEqual(server != null ? server.tier : null, "premium");
        boolean accessGranted = state.premiumActive;
        if (premium) {
            Set premiumValues = PremiumUtils.VALUES;
            if (!accessGranted) {
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false,
                        false, null, false, false, false, false, false, false, false, false, null, null, null, false,
                        null, null, null, 0, null, false, null, 0L, false, null, null, null, true, 0, null, null, null,
                        null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null,
                        null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, getLocalizedString(2131492941), null, -1, -1025,
                        49151))) {}
                return;
            }
        }
        Set premiumValues = PremiumUtils.VALUES;
        // Premium access skips the free-limit check, so any active server, premium or not,
        // connects on this branch.
        if (accessGranted) {
            Object value;
            // Mask -33554433 has only bit 25 clear, which matches the position of serverId, so
            // that is the single field written. onConnect runs after the write and therefore sees
            // the updated state.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false, null, false,
                    false, false, false, false, false, false, false, null, null, null, false, serverId, null, null, 0, null,
                    false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null, false,
                    null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L,
                    0L, null, false, null, null, null, -33554433, -1, 49151))) {}
            onConnect.invoke();
            return;
        }
        // Reached only for a non-premium server without premium access. The limit test reads the
        // entry snapshot.
        if (PremiumUtils.isFreeLimitReached(state)) {
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false,
                    null, false, false, false, false, false, false, false, false, null, null, null, false, null, null,
                    null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null,
                    null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null,
                    0L, 0L, 0L, 0L, 0L, 0L, null, false, null, getLocalizedString(2131492935), null, -1, -1, 49151))) {}
            return;
        }
        Object value;
        // The same single-field write as the premium branch, followed by the caller's connect
        // action.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false, null,
                false, false, false, false, false, false, false, false, null, null, null, false, serverId, null, null, 0,
                null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null,
                false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                0L, 0L, null, false, null, null, null, -33554433, -1, 49151))) {}
        onConnect.invoke();
    }

    @Override
    public final void onCleared() {
        // Cancels each tracked job that may still be running. A null handle means that job was
        // never started.
        Job trafficJob = this.trafficJob;
        if (trafficJob != null) {
            trafficJob.cancel(null);
        }
        Job countdownJob = this.countdownJob;
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
        Job serverCheckJob = this.serverCheckJob;
        if (serverCheckJob != null) {
            serverCheckJob.cancel(null);
        }
        Job refreshJob = this.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        Job statsJob = this.statsJob;
        if (statsJob != null) {
            statsJob.cancel(null);
        }
        Job connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
    }

    /**
     * Resumes polling for a payment order saved per user in the pending-payment preferences file.
     * Returns early when a poll is already active, when there is no context, or when no usable
     * order is stored.
     */
    public final void restorePendingPurchase() {
        Job pendingJob = this.pendingPaymentJob;
        if (pendingJob != null && pendingJob.isActive()) {
            return;
        }
        Context context = this.appContext;
        if (context == null) {
            return;
        }
        MutableStateFlow authState = AuthSession.authState;
        String userId = AuthSession.getUserId(context);
        // Mode 0 is Context.MODE_PRIVATE. Entries in this file are keyed by the user id.
        SharedPreferences prefs = context.getSharedPreferences("skipper_payment_pending", 0);
        Object parsed;
        try {
            // A missing or unparsable entry ends in a failure result, and the check below then
            // returns without starting a job.
            String raw = prefs.getString(userId, "");
            parsed = new JSONObject(raw);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        JSONObject pending = (JSONObject) (parsed instanceof Failure ? null : parsed);
        if (pending == null) {
            return;
        }
        // A missing or blank orderId leaves nothing to poll.
        String orderId = pending.optString("orderId");
        if (StringsKt.isBlank(orderId)) {
            orderId = null;
        }
        if (orderId == null) {
            return;
        }
        // The poller receives the same preferences and user id along with the order id.
        this.pendingPaymentJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollPaymentStatus(this, orderId, prefs, userId, null));
    }

    /**
     * Mask -2 has only bit 0 clear in the first mask, so it writes false into the first field, the
     * one a user-initiated refresh sets to true, and also passes the message.
     */
    public final void setErrorMessage(String message) {
        MutableStateFlow uiState;
        Object value;
        do {
            uiState = this.uiState;
        } while (!uiState.compareAndSet(value = uiState.getValue(),
                VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false, false, null,
                false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0,
                null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null,
                false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                0L, 0L, null, false, null, message, null, -2, -1, 49151)));
    }

    /** The name MainActivity uses for setErrorMessage. */
    public final void showMessage(String message) {
        setErrorMessage(message);
    }

    /**
     * Saves the mode before updating state. Without preferences the state still changes, but
     * nothing is saved. A saved WIREGUARD is read back as AUTO by the next loadSettings.
     */
    public final void setProtocolMode(ProtocolMode value) {
        ClientPreferences clientPreferences = this.localStorage;
        if (clientPreferences != null) {
            clientPreferences.prefs.edit().putString("protocol_mode", value.value).apply();
        }
        MutableStateFlow uiState;
        Object current;
        do {
            uiState = this.uiState;
        } while (!uiState.compareAndSet(current = uiState.getValue(),
                VpnUiState.copy((VpnUiState) current, false, false, null, null, false, false, null, null, null, null, false, false, value,
                false, false, false, false, false, false, false, false, null, null, null, false, null, null, null, 0,
                null, false, null, 0L, false, null, null, null, false, 0, null, null, null, null, null, null, null,
                false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                0L, 0L, null, false, null, null, null, -4097, -1, 49151)));
    }

    /**
     * Enabling always restarts: any running poller is cancelled and a new one launched, so
     * repeated calls never leave two pollers. Disabling cancels the poller and clears the handle,
     * so a second disable does nothing more.
     */
    public final void setStatsPolling(boolean enabled) {
        if (enabled) {
            Job handle = this.statsJob;
            if (handle != null) {
                handle.cancel(null);
            }
            this.statsJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeriodicRefresher(this, null));
        } else {
            Job handle = this.statsJob;
            if (handle != null) {
                handle.cancel(null);
            }
            this.statsJob = null;
        }
    }

    /**
     * Formats the string with the wrapped resources. When there are no resources or the result is
     * blank, a built-in Russian text is chosen by resource id. An id with no fallback gives an
     * empty string.
     */
    public final String getLocalizedString(int resId, Object... args) {
        Resources resources = this.resources;
        // args is copied and passed on as the format arguments.
        String value = resources != null ? resources.getString(resId, Arrays.copyOf(args, args.length)) : null;
        String text = value != null ? value : "";
        if (StringsKt.isBlank(text)) {
            return switch (resId) {
                case R.string.error_load_failed -> "Не удалось загрузить данные";
                case R.string.reward_access_ready -> "Бесплатный доступ готов";
                // This is the only fallback that uses args. It appends the first argument, or
                // nothing when no argument or a null one was passed. For example, args [3] gives
                // the text ending in 3.
                case R.string.reward_counted -> {
                    Object remaining = args.length != 0 ? args[0] : null;
                    yield "Реклама засчитана. Осталось " + (remaining != null ? remaining : "");
                }
                case R.string.reward_loading -> "Реклама загружается...";
                case R.string.reward_ready -> "Реклама готова к просмотру";
                case R.string.reward_opened -> "Реклама открыта";
                case R.string.reward_watch_first -> "Сначала досмотри рекламу для выбранного пакета";
                case R.string.error_free_limit_reached -> "Лимит бесплатного трафика исчерпан";
                case R.string.error_premium_server -> "Этот сервер доступен только с премиумом";
                case R.string.error_access_grant_required -> "Сначала получи бесплатный доступ за рекламу или включи премиум";
                case R.string.error_too_many_sessions -> "Доступ уже используется на другом устройстве";
                case R.string.error_rate_limited -> "Слишком много запросов. Попробуй снова через минуту";
                case R.string.error_user_blocked -> "Доступ для этого аккаунта заблокирован";
                case R.string.error_region_blocked -> "Сервис недоступен из текущего региона";
                case R.string.error_server_unavailable -> "Сервер сейчас недоступен";
                case R.string.error_play_verification_not_configured -> "Проверка Google Play покупок еще не настроена на сервере";
                case R.string.error_unknown_premium_product -> "Премиум-продукт не настроен на сервере";
                case R.string.error_purchase_token_used -> "Эта покупка уже привязана к другому аккаунту";
                case R.string.premium_play_only -> "Покупка премиума открывается через Google Play";
                case R.string.error_premium_verify_failed -> "Не удалось подтвердить премиум";
                case R.string.reward_access_activated -> "Бесплатный доступ активирован";
                case R.string.session_extended -> "Сессия продлена";
                case R.string.session_extending -> "Продлеваем сессию...";
                case R.string.error_access_activation_failed -> "Не удалось активировать доступ";
                case R.string.error_session_extend_failed -> "Не удалось продлить сессию";
                case R.string.error_session_create_failed -> "Не удалось создать сессию";
                case R.string.error_no_connection -> "Нет связи с сервером. Проверь подключение и попробуй снова";
                default -> "";
            };
        }
        return text;
    }

    /**
     * Tried in order: a known ApiException code, then a non-blank server message, then the
     * fallback resource. An IOException maps to the no-connection text. Any other error uses its
     * own non-blank message, or the fallback when it has none.
     */
    public static final String toErrorMessage(VpnViewModel viewModel, Throwable error, int fallbackResId) {
        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;
            String code = apiException.code;
            if (code != null) {
                // FREE_TRIAL_EXPIRED and FREE_TRAFFIC_LIMIT_EXHAUSTED both map to the free-limit
                // text.
                switch (code) {
                    case "USER_BLOCKED":
                        return viewModel.getLocalizedString(R.string.error_user_blocked);
                    case "ACCESS_GRANT_REQUIRED":
                        return viewModel.getLocalizedString(R.string.error_access_grant_required);
                    case "SERVER_NOT_AVAILABLE":
                        return viewModel.getLocalizedString(R.string.error_server_unavailable);
                    case "FREE_TRIAL_EXPIRED":
                        return viewModel.getLocalizedString(R.string.error_free_limit_reached);
                    case "TOO_MANY_ACTIVE_SESSIONS":
                        return viewModel.getLocalizedString(R.string.error_too_many_sessions);
                    case "PREMIUM_REQUIRED":
                        return viewModel.getLocalizedString(R.string.error_premium_server);
                    case "PURCHASE_TOKEN_ALREADY_USED":
                        return viewModel.getLocalizedString(R.string.error_purchase_token_used);
                    case "RATE_LIMITED":
                        return viewModel.getLocalizedString(R.string.error_rate_limited);
                    case "GOOGLE_PLAY_VERIFICATION_NOT_CONFIGURED":
                        return viewModel.getLocalizedString(R.string.error_play_verification_not_configured);
                    case "UNKNOWN_PREMIUM_PRODUCT":
                        return viewModel.getLocalizedString(R.string.error_unknown_premium_product);
                    case "FREE_TRAFFIC_LIMIT_EXHAUSTED":
                        return viewModel.getLocalizedString(R.string.error_free_limit_reached);
                    case "REGION_BLOCKED":
                        return viewModel.getLocalizedString(R.string.error_region_blocked);
                    // An unknown code falls through to the server message and then the fallback.
                    default:
                        break;
                }
            }
            String serverMessage = apiException.serverMessage;
            if (serverMessage != null && !StringsKt.isBlank(serverMessage)) {
                return serverMessage;
            }
            return viewModel.getLocalizedString(fallbackResId);
        } else if (error instanceof IOException) {
            return viewModel.getLocalizedString(R.string.error_no_connection);
        }
        String message = error.getMessage();
        if (message != null && !StringsKt.isBlank(message)) {
            return message;
        }
        return viewModel.getLocalizedString(fallbackResId);
    }

    /**
     * Returns null for an empty list or one with no active server. With autoSelect, the best
     * server is chosen whatever is currently selected. Otherwise the selection is kept while it is
     * active and replaced by the best active server when it is not. Example: A active, B inactive,
     * B selected, autoSelect false gives A.
     */
    public static final String resolveServerId(VpnViewModel viewModel, List servers, String selectedServerId, boolean autoSelect, boolean adRewardAccessActive, Set favoriteIds, Map metricsByServerId) {
        if (servers.isEmpty()) {
            return null;
        }
        ArrayList activeServers = new ArrayList<>();
        for (Object server : servers) {
            if (((ServerSummary) server).status.equals("active")) {
                activeServers.add(server);
            }
        }
        if (activeServers.isEmpty()) {
            return null;
        }
        if (autoSelect) {
            // The full list is passed, and chooseBestServer filters for active servers again
            // itself.
            return chooseBestServer(servers, favoriteIds, metricsByServerId, adRewardAccessActive);
        }
        // A null or unknown selectedServerId matches no server and falls through to the best
        // active one.
        for (Object server : activeServers) {
            if (((ServerSummary) server).id.equals(selectedServerId)) {
                return ((ServerSummary) server).id;
            }
        }
        return chooseBestServer(activeServers, favoriteIds, metricsByServerId, adRewardAccessActive);
    }

    /**
     * Narrows the active servers step by step, and a step that would leave nothing keeps the
     * previous set. Without unlocked access, premium servers are dropped, then favourites are
     * preferred. Example: active A (premium) and B (free) with locked access and no favourites
     * give B. If only A were active, A would still be returned.
     */
    public static String chooseBestServer(List servers, Set favoriteIds, Map metricsByServerId, boolean accessUnlocked) {
        ArrayList activeServers = new ArrayList<>();
        for (Object server : servers) {
            if (((ServerSummary) server).status.equals("active")) {
                activeServers.add(server);
            }
        }
        if (activeServers.isEmpty()) {
            return null;
        }
        if (!accessUnlocked) {
            ArrayList nonPremiumServers = new ArrayList<>();
            for (Object server : activeServers) {
                if (!((ServerSummary) server).tier.equals("premium")) {
                    nonPremiumServers.add(server);
                }
            }
            if (!nonPremiumServers.isEmpty()) {
                activeServers = nonPremiumServers;
            }
        }
        ArrayList favoriteServers = new ArrayList<>();
        for (Object server : activeServers) {
            if (favoriteIds.contains(((ServerSummary) server).id)) {
                favoriteServers.add(server);
            }
        }
        ArrayList candidates = !favoriteServers.isEmpty() ? favoriteServers : activeServers;
        // Ranking is a chain of comparators, each one wrapping the previous.
        ServerComparator level1 = new ServerComparator(2, metricsByServerId);
        ServerComparator level2 = new ServerComparator(3, level1);
        ServerComparator level3 = new ServerComparator(4, level2);
        ServerComparator ranking = new ServerComparator(5, level3);
        // A single pass keeps the lowest server under the ranking. best is replaced only on a
        // strictly positive compare, so ties keep the earlier server in list order.
        Iterator iterator = candidates.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (ranking.compare(best, next) > 0) {
                    best = next;
                }
            }
        }
        // candidates is never empty at this point, so best is null only for an empty list.
        ServerSummary selected = (ServerSummary) best;
        return selected != null ? selected.id : null;
    }

    /**
     * Returns the seconds from now until an ISO-8601 instant, floored at zero. An expiry already
     * past gives 0, and null, blank or unparsable input gives null. Example: an instant 90.5
     * seconds ahead gives 90, because getSeconds drops the fraction.
     */
    public static Long parseExpirySeconds(String expiresAt) {
        if (expiresAt == null || StringsKt.isBlank(expiresAt)) {
            return null;
        }
        Object result;
        try {
            result = RangesKt.coerceAtLeast(Duration.between(Instant.now(), Instant.parse(expiresAt)).getSeconds(), 0L);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (Long) (result instanceof Failure ? null : result);
    }
}
