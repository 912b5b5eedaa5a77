/*
 * Turns tunnel broadcasts into updates of the VpnViewModel state held by a MainActivity. An intent
 * carrying "through_xray" first updates that flag, whatever its action. The action then selects
 * one branch. The branches rebuild a reconnect session from extras, mark the tunnel started,
 * failed or stopped, store a status string, or fold in session, trial, traffic-quota and
 * byte-counter figures. Each write to the shared uiState MutableStateFlow is a compareAndSet retry
 * loop that recomputes the new value from the value just read, so a concurrent writer's change is
 * not overwritten. The view model's trafficJob is shared: started and reconnected cancel it and
 * launch a fresh ElapsedTimeTicker, while failed and stopped only cancel it.
 */
package app.receiver;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.ClientStopReporter;
import app.ui.ElapsedTimeTicker;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;
import app.vpn.AmneziaWgProtocolConfig;
import app.vpn.TrafficState;
import app.vpn.VpnProtocol;
import app.vpn.VpnProtocolParser;
import app.vpn.VpnSessionAssignment;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Result.Failure;




import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds no state besides the activity, and asks it for its view model in each branch rather than
 * caching one.
 */
public final class TunnelEventReceiver extends BroadcastReceiver {
    /**
     * Supplies the view model, the localized fallback strings and the reconnect error resource;
     * never reassigned after construction.
     */
    public final MainActivity activity;

    public TunnelEventReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainActivity activity = this.activity;
        // A null intent is ignored before any flag or action is read.
        if (intent == null) {
            return;
        }
        // The xray flag is handled before and apart from the action, so it applies even when the
        // action is null or unrecognised. A missing extra skips it, and a present extra that is
        // not a boolean reads as false.
        if (intent.hasExtra("through_xray")) {
            VpnViewModel viewModel = activity.getViewModel();
            boolean throughXray = intent.getBooleanExtra("through_xray", false);
            MutableStateFlow uiState = viewModel.uiState;
            // Comparing first means an unchanged flag causes no write at all.
            if (((VpnUiState) uiState.getValue()).throughXray != throughXray) {
                Object value;
                // Retry until the state flow accepts the update.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        VpnUiState.copy((VpnUiState) value, false, throughXray, null, null, false, false, null, null, null, null, false,
                        false, null, false, false, false, false, false, false, false, false, null, null, null, false,
                        null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null, null,
                        null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null, null,
                        null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -3, -1, 65535))) {}
            }
        }

        // A null action returns here, after the xray update has already been applied.
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Shared immutable empty list used wherever a list extra is missing and when reward proof
        // ids are reset.
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (action) {
            // Builds a full VpnSessionAssignment from the broadcast. On success it installs the
            // assignment in the state and restarts the ticker; otherwise it only reports an error.
            case "com.ixvidor.app.TUNNEL_RECONNECTED": {
                VpnSessionAssignment assignment = null;
                // Every required string extra must be present and not blank. The first one that
                // fails leaves assignment null, and the branch below shows an error message
                // instead.
                parse: {
                    String sessionId = intent.getStringExtra("session_id");
                    if (sessionId == null || StringsKt.isBlank(sessionId)) {
                        break parse;
                    }
                    String sessionMode = intent.getStringExtra("session_mode");
                    if (sessionMode == null || StringsKt.isBlank(sessionMode)) {
                        break parse;
                    }
                    String interfaceAddress = intent.getStringExtra("interface_address");
                    if (interfaceAddress == null || StringsKt.isBlank(interfaceAddress)) {
                        break parse;
                    }
                    String serverPublicKey = intent.getStringExtra("server_public_key");
                    if (serverPublicKey == null || StringsKt.isBlank(serverPublicKey)) {
                        break parse;
                    }
                    String endpoint = intent.getStringExtra("endpoint");
                    if (endpoint == null || StringsKt.isBlank(endpoint)) {
                        break parse;
                    }
                    // None of these four extras is checked for presence: protocol and
                    // requested_protocol go to the parser even when absent, expires_at may stay
                    // null and fallback_applied defaults to false.
                    VpnProtocol protocol = VpnProtocolParser.parse(intent.getStringExtra("protocol"));
                    String expiresAt = intent.getStringExtra("expires_at");
                    VpnProtocol requestedProtocol = VpnProtocolParser.parse(intent.getStringExtra("requested_protocol"));
                    boolean fallbackApplied = intent.getBooleanExtra("fallback_applied", false);
                    AmneziaWgProtocolConfig awgConfig;
                    // AmneziaWG parameters are read only when the parsed protocol is AMNEZIAWG;
                    // any other protocol leaves the assignment without a config.
                    if (protocol != VpnProtocol.AMNEZIAWG) {
                        awgConfig = null;
                    } else {
                        Object result;
                        try {
                            String h1 = intent.getStringExtra("awg_h1");
                            String h2 = intent.getStringExtra("awg_h2");
                            String h3 = intent.getStringExtra("awg_h3");
                            String h4 = intent.getStringExtra("awg_h4");
                            ArrayList<String> specialJunk = intent.getStringArrayListExtra("awg_special_junk");
                            // Missing header strings become "" and a missing special-junk list
                            // becomes the empty list. The s1..s4 ints default to -1 and the other
                            // ints to 0, while the header protection key and content padding stay
                            // null when absent.
                            result = new AmneziaWgProtocolConfig(
                                    intent.getIntExtra("awg_profile_version", 0),
                                    intent.getIntExtra("awg_jc", 0),
                                    intent.getIntExtra("awg_jmin", 0),
                                    intent.getIntExtra("awg_jmax", 0),
                                    intent.getIntExtra("awg_s1", -1),
                                    intent.getIntExtra("awg_s2", -1),
                                    intent.getIntExtra("awg_s3", -1),
                                    intent.getIntExtra("awg_s4", -1),
                                    h1 == null ? "" : h1,
                                    h2 == null ? "" : h2,
                                    h3 == null ? "" : h3,
                                    h4 == null ? "" : h4,
                                    specialJunk == null ? emptyList : specialJunk,
                                    intent.getStringExtra("awg_header_protection_key"),
                                    intent.getBooleanExtra("awg_random_trailers", false),
                                    intent.getBooleanExtra("awg_disable_cookies", false),
                                    intent.getStringExtra("awg_content_padding"));
                        } catch (Throwable e) {
                            // Any throw while building the AmneziaWG config goes through ResultKt.createFailure(e).
                            // A failure result leaves awgConfig null, and the assignment is still
                            // built without it.
                            result = ResultKt.createFailure(e);
                        }
                        // createFailure yields a Failure, so this instanceof check alone separates
                        // the caught case from a built config.
                        awgConfig = (AmneziaWgProtocolConfig) (result instanceof Failure ? null : result);
                    }
                    // Missing dns or allowed_ips lists become empty lists; unlike the five
                    // required strings, they never stop the parse.
                    ArrayList<String> dnsExtra = intent.getStringArrayListExtra("dns");
                    List dns = dnsExtra == null ? emptyList : dnsExtra;
                    ArrayList<String> allowedIpsExtra = intent.getStringArrayListExtra("allowed_ips");
                    List allowedIps = allowedIpsExtra == null ? emptyList : allowedIpsExtra;
                    // 1380 is used when the broadcast has no mtu extra; the MTU is kept within
                    // 1280..1500.
                    int mtu = RangesKt.coerceIn(intent.getIntExtra("mtu", 1380), 1280, 1500);
                    // MTU examples: no extra gives 1380, an extra of 9000 gives 1500, and 1000
                    // gives 1280. This line is reached only when all five required strings passed.
                    assignment = new VpnSessionAssignment(sessionId, sessionMode, expiresAt, protocol,
                            requestedProtocol, fallbackApplied, awgConfig, interfaceAddress, dns, serverPublicKey,
                            endpoint, allowedIps, mtu);
                }
                // The success path breaks out of the switch after restarting the ticker, so the
                // error below is set only when assignment stayed null.
                if (assignment != null) {
                    VpnViewModel viewModel = activity.getViewModel();
                    long currentTimeMillis = System.currentTimeMillis();
                    // When parseExpirySeconds returns null, freeAccessRemainingSeconds keeps its previous
                    // value. The timestamp is read once, so a retried update writes the same time.
                    Long remainingSeconds = VpnViewModel.parseExpirySeconds(assignment.expiresAt);
                    MutableStateFlow uiState;
                    Object value;
                    VpnUiState state;
                    // Each retry rereads the state, so the fallback freeAccessRemainingSeconds
                    // comes from the latest value while the parsed expiry stays fixed.
                    do {
                        uiState = viewModel.uiState;
                        value = uiState.getValue();
                        state = (VpnUiState) value;
                    } while (!uiState.compareAndSet(value,
                            VpnUiState.copy(state, false, false, null, null, true, false, null, null, null, null, false,
                            false, null, false, false, false, false, false, false, false, false, null, null,
                            null, false, null, null, null, 0, null, false, null,
                            remainingSeconds != null ? remainingSeconds.longValue() : state.freeAccessRemainingSeconds, false, null, null, null, false, 0, null, null,
                            null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                            null, assignment, null, remainingSeconds, remainingSeconds, currentTimeMillis, 0L, 0L, 0L, 0L, 0L, currentTimeMillis,
                            "connected", false, null, null, null, -18, -33, 45058)));
                    // The old job is cancelled before the field is replaced, so the field
                    // only ever refers to the most recently launched ElapsedTimeTicker.
                    Job trafficJob = viewModel.trafficJob;
                    if (trafficJob != null) {
                        trafficJob.cancel(null);
                    }
                    // The ticker runs in the view model's scope, so it also ends when that scope
                    // is cancelled. Its Job is stored so the next started, reconnected, failed or
                    // stopped broadcast can cancel it.
                    viewModel.trafficJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElapsedTimeTicker(viewModel, null));
                    break;
                }
                // Reached only on a failed parse: no session or status is written here, and only
                // the localized reconnect error goes to setErrorMessage.
                VpnViewModel viewModel = activity.getViewModel();
                String message = activity.getString(R.string.error_reconnect_data_invalid);
                viewModel.setErrorMessage(message);
                break;
            }
            case "com.ixvidor.app.TUNNEL_FAILED": {
                VpnViewModel viewModel = activity.getViewModel();
                // With no error_message extra, the tunnel_failed_default resource string is used
                // as the message.
                String errorMessage = intent.getStringExtra("error_message");
                if (errorMessage == null) {
                    errorMessage = activity.getString(R.string.tunnel_failed_default);
                }
                MutableStateFlow uiState = viewModel.uiState;
                // The session id is captured before the state is rewritten below, so it names the
                // session that was active when the failure arrived.
                VpnSessionAssignment session = ((VpnUiState) uiState.getValue()).activeSession;
                String sessionId;
                if (session != null) {
                    sessionId = session.sessionId;
                } else {
                    sessionId = null;
                }
                // No new job is launched after this cancel, so trafficJob keeps pointing at a
                // cancelled job until a started or reconnected broadcast replaces it.
                Job trafficJob = viewModel.trafficJob;
                if (trafficJob != null) {
                    trafficJob.cancel(null);
                }
                Object value;
                // Writes status "failed" with the resolved error message, copying from the freshly
                // read value on each retry.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null,
                        false, false, null, false, false, false, false, false, false, false, false, null, null,
                        null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false,
                        0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0,
                        null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, "failed", false,
                        null, errorMessage, null, -18, -1, 45250))) {}
                // Without an active session there is no id to report, so ClientStopReporter is
                // launched only when one was found.
                if (sessionId == null) {
                    break;
                }
                // Launched in the view model's scope but not stored, so no later branch cancels
                // it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClientStopReporter(viewModel, sessionId, null));
                break;
            }
            case "com.ixvidor.app.TUNNEL_STATUS": {
                // A missing connection_state leaves the state unchanged; any non-null string,
                // including an unknown one, is stored as is.
                String connectionState = intent.getStringExtra("connection_state");
                if (connectionState != null) {
                    VpnViewModel viewModel = activity.getViewModel();
                    MutableStateFlow uiState;
                    Object value;
                    do {
                        uiState = viewModel.uiState;
                    } while (!uiState.compareAndSet(value = uiState.getValue(),
                            VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null,
                            false, false, null, false, false, false, false, false, false, false, false, null,
                            null, null, false, null, null, null, 0, null, false, null, 0L, false, null, null,
                            null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L,
                            0L, 0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L,
                            connectionState, false, null, null, null, -1, -1, 63487)));
                }
                break;
            }
            case "com.ixvidor.app.TUNNEL_STARTED": {
                VpnViewModel viewModel = activity.getViewModel();
                // Read once before the loop, so every retry writes the same timestamp; the value
                // appears twice among the copy arguments.
                long currentTimeMillis = System.currentTimeMillis();
                MutableStateFlow uiState;
                Object value;
                do {
                    uiState = viewModel.uiState;
                } while (!uiState.compareAndSet(value = uiState.getValue(),
                        VpnUiState.copy((VpnUiState) value, false, false, null, null, true, false, null, null, null, null, false,
                        false, null, false, false, false, false, false, false, false, false, null, null, null,
                        false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0,
                        null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null,
                        0, null, null, null, null, null, currentTimeMillis, 0L, 0L, 0L, 0L, 0L,
                        currentTimeMillis, "connected", false, null, null, null, -18, -1, 45263)));
                // Same cancel-then-launch order as the reconnect branch; the ticker starts only
                // after the state already says "connected".
                Job trafficJob = viewModel.trafficJob;
                if (trafficJob != null) {
                    trafficJob.cancel(null);
                }
                viewModel.trafficJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElapsedTimeTicker(viewModel, null));
                break;
            }
            case "com.ixvidor.app.TUNNEL_STOPPED": {
                // A null stop_reason counts as non-terminal and keeps the error message.
                String stopReason = intent.getStringExtra("stop_reason");
                VpnViewModel viewModel = activity.getViewModel();
                // stop_reason "client_stop" passes null as the error whatever error_message holds.
                // Any other reason passes the extra or, when it is missing, the
                // tunnel_stopped_default string.
                String errorMessage = intent.getStringExtra("error_message");
                if (errorMessage == null) {
                    errorMessage = activity.getString(R.string.tunnel_stopped_default);
                }
                // The job is cancelled once, before the state switches to "off", even when the
                // retry loop runs several times.
                Job trafficJob = viewModel.trafficJob;
                if (trafficJob != null) {
                    trafficJob.cancel(null);
                }
                MutableStateFlow uiState;
                Object value;
                VpnUiState state;
                int terminal;
                long remaining;
                boolean canResume;
                do {
                    uiState = viewModel.uiState;
                    value = uiState.getValue();
                    state = (VpnUiState) value;
                    // These stop reasons end the session for good.
                    if (!Intrinsics.areEqual(stopReason, "expired") && !Intrinsics.areEqual(stopReason, "traffic_limit")
                            && !Intrinsics.areEqual(stopReason, "user_blocked")) {
                        // terminal depends only on stopReason but is recomputed on each retry;
                        // only remaining depends on the freshly read state.
                        terminal = 0;
                    } else {
                        terminal = 1;
                    }
                    if (terminal != 0) {
                        remaining = 0L;
                    } else {
                        // For non-terminal reasons the session's remainingSeconds wins;
                        // freeAccessRemainingSeconds is used only when that is null.
                        Long remainingSeconds = state.remainingSeconds;
                        remaining = remainingSeconds != null ? remainingSeconds.longValue() : state.freeAccessRemainingSeconds;
                    }
                    // Worked example: a non-terminal reason with remainingSeconds null and
                    // freeAccessRemainingSeconds 5000 gives remaining 5000 and canResume true. "expired"
                    // gives remaining 0, canResume false, reward ad views 0 and no reward proof
                    // ids.
                    canResume = terminal == 0 && remaining > 0L;
                } while (!uiState.compareAndSet(value,
                        VpnUiState.copy(state, false, false, null, null, false, false, null, null, null, null, false, false,
                        null, false, false, false, false, false, false, false, false, null, null, null, false,
                        null, null, null, terminal != 0 ? 0 : state.rewardAdViewsCompleted,
                        terminal != 0 ? emptyList : state.rewardProofIdsCompleted, canResume, null, remaining, false, null, null,
                        null, false, 0, null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L,
                        0L, 0L, 0, null, 0, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, "off",
                        false, null, Intrinsics.areEqual(stopReason, "client_stop") ? null : errorMessage, null,
                        -1879048212, -49, 45250)));
                break;
            }
            case "com.ixvidor.app.TUNNEL_STATS": {
                TrafficState trafficState;
                // A TrafficState is built only when both the window start and the limit are
                // present. Used and remaining bytes then default to 0, and a window-start extra
                // that is not a string reads as "".
                if (intent.hasExtra("traffic_window_started_at") && intent.hasExtra("traffic_limit_bytes")) {
                    String windowStartedAtExtra = intent.getStringExtra("traffic_window_started_at");
                    String windowStartedAt = windowStartedAtExtra == null ? "" : windowStartedAtExtra;
                    long limitBytes = intent.getLongExtra("traffic_limit_bytes", 0L);
                    long usedBytes = intent.getLongExtra("traffic_used_bytes", 0L);
                    long remainingBytes = intent.getLongExtra("traffic_remaining_bytes", 0L);
                    trafficState = new TrafficState(windowStartedAt, limitBytes, usedBytes, remainingBytes);
                } else {
                    trafficState = null;
                }
                // Two separate updates follow, each with its own retry loop: first the session and
                // trial refresh, then the byte counters. Another writer may run between them.
                VpnViewModel viewModel = activity.getViewModel();
                String sessionId = intent.getStringExtra("session_id");
                String expiresAt = intent.getStringExtra("expires_at");
                String trialStatus = intent.getStringExtra("trial_status");
                String trialExpiresAt = intent.getStringExtra("trial_expires_at");
                long trialRemainingSeconds = intent.getLongExtra("trial_remaining_seconds", 0L);
                // The refresh runs only with a session id and an expiry that parseExpirySeconds
                // accepts; otherwise the session and trial fields stay as they are.
                if (sessionId != null && VpnViewModel.parseExpirySeconds(expiresAt) != null) {
                    MutableStateFlow uiState;
                    Object value;
                    VpnUiState state;
                    do {
                        uiState = viewModel.uiState;
                        value = uiState.getValue();
                        state = (VpnUiState) value;
                        // When the ids differ, state still equals value and compareAndSet writes
                        // back the same object, so nothing changes unless another writer
                        // intervened.
                        VpnSessionAssignment session = state.activeSession;
                        // Only refresh the session the service reports on.
                        if (Intrinsics.areEqual(session != null ? session.sessionId : null, sessionId)) {
                            // The replacement session is a copy of the active one, passed the
                            // reported expires_at.
                            VpnSessionAssignment updatedSession = VpnSessionAssignment.copy$default(state.activeSession, expiresAt, null, 0, 8187);
                            // Trial fields change only when trial_status is present. Then
                            // trial_expires_at (possibly null) and trial_remaining_seconds (0 if
                            // absent) come from the intent; otherwise all three keep their
                            // previous values.
                            state = VpnUiState.copy(state, false, false, null, null, false, false, null, null, null, null,
                                    false, false, null, false, false, false, false, false, false, false, false,
                                    null, null, null, false, null, null, null, 0, null, false, null, 0L, false,
                                    null, null, null, false, 0, null, null, null,
                                    trialStatus == null ? state.trialStatus : trialStatus, null, null, null, false, null,
                                    0, trialStatus != null ? trialExpiresAt : state.trialExpiresAt,
                                    trialStatus != null ? trialRemainingSeconds : state.trialRemainingSeconds, 0L, 0L, 0L, 0, null, 0, null, updatedSession,
                                    null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null,
                                    null, -1, -25231361, 65534);
                        }
                    } while (!uiState.compareAndSet(value, state));
                }
                VpnViewModel statsViewModel = activity.getViewModel();
                long rxExtra = intent.getLongExtra("rx_bytes", 0L);
                long txExtra = intent.getLongExtra("tx_bytes", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                MutableStateFlow uiState = statsViewModel.uiState;
                // Read before the stats update so the check at the end can tell whether this
                // broadcast moved the traffic window.
                String previousWindowStartedAt = ((VpnUiState) uiState.getValue()).freeTrafficWindowStartedAt;
                Object value;
                VpnUiState state;
                long rxBytes;
                long txBytes;
                long rxRate;
                long txRate;
                String windowStartedAt;
                do {
                    value = uiState.getValue();
                    state = (VpnUiState) value;
                    // Negative counters from the intent are clamped to 0 before any rate is
                    // computed.
                    rxBytes = RangesKt.coerceAtLeast(rxExtra, 0L);
                    txBytes = RangesKt.coerceAtLeast(txExtra, 0L);
                    long lastSampleMillis = state.statsUpdatedAtMillis;
                    long elapsed = currentTimeMillis - lastSampleMillis;
                    // A rate needs an earlier sample with a positive timestamp and a strictly
                    // later current time. The first sample, or a clock that did not advance, gives
                    // rate 0 and never divides by zero.
                    boolean hasPreviousSample = lastSampleMillis > 0L && elapsed > 0L;
                    // Bytes per second since the previous sample.
                    if (hasPreviousSample) {
                        long previousRx = state.rxBytes;
                        // Example: previous rx 1,000,000 bytes, now 1,500,000, elapsed 2000 ms
                        // gives 500,000 × 1000 / 2000 = 250,000 bytes per second. A counter below
                        // the previous one gives 0.
                        if (rxBytes >= previousRx) {
                            rxRate = RangesKt.coerceAtLeast((rxBytes - previousRx) * 1000L / elapsed, 0L);
                        } else {
                            rxRate = 0L;
                        }
                    } else {
                        rxRate = 0L;
                    }
                    // tx follows the same rule with its own previous counter and the same elapsed
                    // time.
                    if (hasPreviousSample) {
                        long previousTx = state.txBytes;
                        if (txBytes >= previousTx) {
                            txRate = RangesKt.coerceAtLeast((txBytes - previousTx) * 1000L / elapsed, 0L);
                        } else {
                            txRate = 0L;
                        }
                    } else {
                        txRate = 0L;
                    }
                    // Without a TrafficState, the stored window start and quota figures are
                    // carried over from the latest value.
                    windowStartedAt = trafficState != null ? trafficState.windowStartedAt : state.freeTrafficWindowStartedAt;
                } while (!uiState.compareAndSet(value,
                        VpnUiState.copy(state, false, false, null, null, false, false, null, null, null, null, false, false,
                        null, false, false, false, false, false, false, false, false, null, null, null, false,
                        null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null,
                        null, null, null, null, null, null, false, null, 0, null, 0L,
                        trafficState != null ? trafficState.limitBytes : state.freeTrafficLimitBytes,
                        trafficState != null ? trafficState.usedBytes : state.freeTrafficUsedBytes,
                        trafficState != null ? trafficState.remainingBytes : state.freeTrafficRemainingBytes, 0, windowStartedAt, 0, null, null, null, null,
                        null, null, 0L, rxBytes, txBytes, rxRate, txRate, currentTimeMillis, null, false, null, null, null, -1,
                        -771751937, 63551)));
                // The countdown restarts only when a quota was reported and its window start
                // differs from the one stored before this broadcast. A previous null also counts
                // as different, so the first report starts it.
                if (trafficState != null) {
                    String newWindowStartedAt = trafficState.windowStartedAt;
                    if (!newWindowStartedAt.equals(previousWindowStartedAt)) {
                        // The window hours are read after the update, so the call gets the value
                        // stored alongside the new window.
                        statsViewModel.startTrafficResetCountdown(newWindowStartedAt, ((VpnUiState) uiState.getValue()).freeTrafficWindowHours);
                    }
                }
                break;
            }
            // Unrecognised actions change nothing here, though the xray flag may already have been
            // updated above.
            default:
                break;
        }
    }
}
