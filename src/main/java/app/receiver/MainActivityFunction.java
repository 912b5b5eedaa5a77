/*
 * One-argument callback for MainActivity whose id selects the action. Id 0 stores the temporary
 * private key and starts the VPN service with a CONNECT intent built from the prepared session and
 * the current UI state. Id 1 opens a URI, 2 switches the protocol mode, 3 saves and applies the UI
 * language, and any other id removes a device session. Each case casts the argument to its own
 * expected type and returns Unit.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.auth.ClientPreferences;
import app.vpn.AmneziaWgProtocolConfig;
import app.vpn.PreparedVpnSession;
import app.vpn.ProtocolMode;
import app.vpn.VpnSessionAssignment;
import app.vpn.tasks.EphemeralKeyStore;
import app.ui.ReportKeyProtectionFailure;
import app.ui.UserDeviceRemoval;
import app.ui.VpnStatusUtil;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.R;
import com.ixvidor.app.vpn.IxviDorService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainActivityFunction implements Function1 {
    public final int id;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.id) {
            case 0:
                PreparedVpnSession prepared = (PreparedVpnSession) arg;
                VpnSessionAssignment assignment = prepared.assignment;
                // The protected key is referenced by its session id.
                String privateKeyReference = null;
                Throwable failure = null;
                // If putKey throws, the reference set just before it is never used,
                // because the service is not started.
                try {
                    // The key is put in the ephemeral store under the session id. Only that id
                    // travels in the intent, never the private key itself.
                    EphemeralKeyStore keyStore = new EphemeralKeyStore(activity);
                    String sessionId = assignment.sessionId;
                    privateKeyReference = sessionId;
                    keyStore.putKey(sessionId, prepared.privateKeyBase64);
                } catch (Throwable error) {
                    failure = error;
                }
                // On failure the service is not started. The failure is reported for this session
                // in the view model scope, and an error message is shown.
                if (failure != null) {
                    Log.e("MainActivity", "Unable to protect temporary VPN key", failure);
                    VpnViewModel viewModel = activity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportKeyProtectionFailure(viewModel, assignment.sessionId, null));
                    activity.getViewModel().setErrorMessage(activity.getString(R.string.error_key_protection_failed));
                } else {
                    VpnUiState state = (VpnUiState) activity.getViewModel().uiStateFlow.getValue();
                    // Excluded packages are sent only while split tunnelling is on; otherwise an
                    // empty list goes out, so a saved list has no effect while the feature is
                    // disabled.
                    List excludedApps = state.splitTunnelEnabled ? CollectionsKt.toMutableList(state.splitTunnelExcludedPackageNames) : CollectionsKt.emptyList();
                    // Carries the assignment's network settings, the tunnel options from the UI
                    // state read just above and the device identity; lists are copied into
                    // ArrayList because putStringArrayListExtra requires that type.
                    Intent intent = new Intent(activity, IxviDorService.class).setAction("com.ixvidor.app.CONNECT").putExtra("session_id", assignment.sessionId).putExtra("session_mode", assignment.mode).putExtra("protocol_mode", prepared.protocolMode.value).putExtra("protocol", assignment.protocol.value).putExtra("requested_protocol", assignment.requestedProtocol.value).putExtra("fallback_applied", assignment.fallbackApplied).putExtra("expires_at", assignment.expiresAt).putExtra("server_id", state.selectedServerId).putExtra("device_id", DeviceIdHelper.getOrCreateDeviceId(activity)).putExtra("device_name", activity.getDeviceName()).putExtra("client_public_key", prepared.publicKeyBase64).putExtra("traffic_limit_bytes", state.freeTrafficLimitBytes).putExtra("traffic_remaining_bytes", state.freeTrafficRemainingBytes).putExtra("auto_reconnect_enabled", state.autoReconnectEnabled).putExtra("kill_switch_enabled", state.killSwitchEnabled).putExtra("private_key_reference", privateKeyReference).putExtra("mtu", assignment.mtu).putExtra("adaptive_mtu_enabled", state.adaptiveMtuEnabled).putExtra("ipv6_leak_protection_enabled", state.ipv6LeakProtectionEnabled).putExtra("interface_address", assignment.interfaceAddress).putExtra("endpoint", assignment.endpoint).putExtra("server_public_key", assignment.serverPublicKey).putStringArrayListExtra("dns", new ArrayList<>(assignment.dns)).putStringArrayListExtra("excluded_applications", new ArrayList<>(excludedApps)).putStringArrayListExtra("allowed_ips", new ArrayList<>(assignment.allowedIps));
                    AmneziaWgProtocolConfig awgConfig = assignment.amneziaWgConfig;
                    // The awg_ extras are added only when the assignment has an AmneziaWG config;
                    // otherwise the intent has none of those keys.
                    if (awgConfig != null) {
                        intent.putExtra("awg_profile_version", awgConfig.profileVersion);
                        intent.putExtra("awg_jc", awgConfig.junkPacketCount);
                        intent.putExtra("awg_jmin", awgConfig.junkPacketMinSize);
                        intent.putExtra("awg_jmax", awgConfig.junkPacketMaxSize);
                        intent.putExtra("awg_s1", awgConfig.initPacketJunkSize);
                        intent.putExtra("awg_s2", awgConfig.responsePacketJunkSize);
                        intent.putExtra("awg_s3", awgConfig.cookieReplyPacketJunkSize);
                        intent.putExtra("awg_s4", awgConfig.transportPacketJunkSize);
                        intent.putExtra("awg_h1", awgConfig.initPacketMagicHeader);
                        intent.putExtra("awg_h2", awgConfig.responsePacketMagicHeader);
                        intent.putExtra("awg_h3", awgConfig.underloadPacketMagicHeader);
                        intent.putExtra("awg_h4", awgConfig.transportPacketMagicHeader);
                        intent.putStringArrayListExtra("awg_special_junk", new ArrayList<>(awgConfig.specialJunkPackets));
                        intent.putExtra("awg_header_protection_key", awgConfig.headerProtectionKey);
                        intent.putExtra("awg_random_trailers", awgConfig.randomTrailers);
                        intent.putExtra("awg_disable_cookies", awgConfig.disableCookies);
                        intent.putExtra("awg_content_padding", awgConfig.contentPaddingAddition);
                    }
                    // Started as a foreground service, so Android requires the service to call
                    // startForeground shortly after it starts.
                    activity.startForegroundService(intent);
                }
                return unit;
            case 1:
                String uri = (String) arg;
                // startActivity throws ActivityNotFoundException if no app can handle the parsed
                // URI.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                return unit;
            case 2:
                ProtocolMode protocolMode = (ProtocolMode) arg;
                // The state is read before setProtocolMode changes it. The service gets
                // SWITCH_PROTOCOL only when that earlier state passes isConnectingState; otherwise
                // the new mode is just stored in the view model.
                boolean wasConnecting = VpnStatusUtil.isConnectingState((VpnUiState) activity.getViewModel().uiStateFlow.getValue());
                activity.getViewModel().setProtocolMode(protocolMode);
                if (wasConnecting) {
                    activity.startService(new Intent(activity, IxviDorService.class).setAction("com.ixvidor.app.SWITCH_PROTOCOL").putExtra("protocol_mode", protocolMode.value));
                }
                return unit;
            case 3:
                String requestedLanguage = (String) arg;
                VpnViewModel languageViewModel = activity.getViewModel();
                String language;
                // Any value other than en, including null, becomes ru.
                if ("en".equals(requestedLanguage)) {
                    language = "en";
                } else {
                    language = "ru";
                }
                ClientPreferences clientPreferences = languageViewModel.localStorage;
                // With no local storage the choice is not saved, but it is still applied below.
                if (clientPreferences != null) {
                    Context appContext = clientPreferences.appContext;
                    appContext.getApplicationContext().getSharedPreferences("onetap_client_preferences", Context.MODE_PRIVATE).edit()
                            .putString("selected_language", !language.equals("en") ? "ru" : "en").apply();
                }
                Context languageContext = languageViewModel.appContext;
                // Resources are rebuilt from a context wrapped with the chosen language; with no
                // app context they become null.
                languageViewModel.resources = languageContext != null ? LocaleHelper.wrapWithLanguage(languageContext, language).getResources() : null;
                MutableStateFlow languageState;
                Object value;
                // Retries the compare-and-set with a fresh copy of the latest state until no other
                // writer changed it in between, so a concurrent update is never overwritten; the
                // copy carries the chosen language.
                do {
                    languageState = languageViewModel.uiState;
                } while (!languageState.compareAndSet(value = languageState.getValue(),
                        VpnUiState.copy((VpnUiState) value, false, false, null, null, false, false, null, null, null, null, false,
                        false, null, false, false, false, false, false, false, false, false, null, null, language, false,
                        null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null, null,
                        null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null, null,
                        null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -8388609, -1,
                        49151)));
                return unit;
            default:
                // The active session is also disconnected only when its id equals the removed one.
                String removedSessionId = (String) arg;
                VpnSessionAssignment activeSession = ((VpnUiState) activity.getViewModel().uiStateFlow.getValue()).activeSession;
                // Objects.equals handles a missing active session: a null id then matches only a
                // null argument.
                boolean isCurrentSession = Objects.equals(activeSession != null ? activeSession.sessionId : null, removedSessionId);
                VpnViewModel removalViewModel = activity.getViewModel();
                DisconnectTask disconnectTask = new DisconnectTask(isCurrentSession, activity);
                // The removal runs as a coroutine in the view model scope, and the DisconnectTask
                // is passed along; UserDeviceRemoval decides whether and when to invoke it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(removalViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDeviceRemoval(removalViewModel, removedSessionId, disconnectTask, null));
                return unit;
        }
    }
}
