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
import com.ixvidor.app.vpn.IxviDorService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * This dispatches on id. 0 starts the VPN service for a prepared session, 1 opens a URI, 2 changes
 * the protocol mode, and 3 changes the language. Any other id removes a device.
 */
public final class MainActivityFunction implements Function1 {
    public final int id;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.id) {
            case 0:
                PreparedVpnSession preparedVpnSession = (PreparedVpnSession) obj;
                VpnSessionAssignment vpnSessionAssignment = preparedVpnSession.assignment;
                // The protected key is referenced by its session id.
                String privateKeyReference = null;
                Throwable thA = null;
                // If encryptAndStore throws, the reference set just before it is never used,
                // because the service is not started.
                try {
                    EphemeralKeyStore keyStore = new EphemeralKeyStore(mainActivity);
                    String sessionId = vpnSessionAssignment.sessionId;
                    privateKeyReference = sessionId;
                    // The private key goes only to the key store. The intent carries its
                    // session-id reference, never the raw key.
                    keyStore.putKey(sessionId, preparedVpnSession.privateKeyBase64);
                } catch (Throwable th) {
                    thA = th;
                }
                // On failure, the failure is reported to the server in the background and an error
                // is shown.
                if (thA != null) {
                    Log.e("MainActivity", "Unable to protect temporary VPN key", thA);
                    VpnViewModel viewModel = mainActivity.getViewModel();
                    String str = vpnSessionAssignment.sessionId;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportKeyProtectionFailure(viewModel, str, null));
                    VpnViewModel viewModel2 = mainActivity.getViewModel();
                    String string = mainActivity.getString(2131492937);
                    viewModel2.setErrorMessage(string);
                } else {
                    String str2 = privateKeyReference;
                    VpnUiState vpnUiState = (VpnUiState) mainActivity.getViewModel().uiStateFlow.getValue();
                    // Excluded apps are sent only when exclusion is enabled. Otherwise an empty
                    // list is sent, even if apps are saved.
                    List listK0 = vpnUiState.splitTunnelEnabled ? CollectionsKt.toMutableList((Collection) vpnUiState.splitTunnelExcludedPackageNames) : CollectionsKt.emptyList();
                    // Extras are read back by key, so renaming any key here also needs the same
                    // change where CONNECT is handled. device_id is the per-install id, not the
                    // account user id.
                    Intent extra = new Intent(mainActivity, IxviDorService.class).setAction("com.ixvidor.app.CONNECT").putExtra("session_id", vpnSessionAssignment.sessionId).putExtra("session_mode", vpnSessionAssignment.mode).putExtra("protocol_mode", preparedVpnSession.protocolMode.value).putExtra("protocol", vpnSessionAssignment.protocol.value).putExtra("requested_protocol", vpnSessionAssignment.requestedProtocol.value).putExtra("fallback_applied", vpnSessionAssignment.fallbackApplied).putExtra("expires_at", vpnSessionAssignment.expiresAt).putExtra("server_id", vpnUiState.selectedServerId).putExtra("device_id", DeviceIdHelper.getOrCreateDeviceId(mainActivity)).putExtra("device_name", mainActivity.getDeviceName()).putExtra("client_public_key", preparedVpnSession.publicKeyBase64).putExtra("traffic_limit_bytes", vpnUiState.freeTrafficLimitBytes).putExtra("traffic_remaining_bytes", vpnUiState.freeTrafficRemainingBytes).putExtra("auto_reconnect_enabled", vpnUiState.autoReconnectEnabled).putExtra("kill_switch_enabled", vpnUiState.killSwitchEnabled).putExtra("private_key_reference", str2).putExtra("mtu", vpnSessionAssignment.mtu).putExtra("adaptive_mtu_enabled", vpnUiState.adaptiveMtuEnabled).putExtra("ipv6_leak_protection_enabled", vpnUiState.ipv6LeakProtectionEnabled).putExtra("interface_address", vpnSessionAssignment.interfaceAddress).putExtra("endpoint", vpnSessionAssignment.endpoint).putExtra("server_public_key", vpnSessionAssignment.serverPublicKey).putStringArrayListExtra("dns", new ArrayList<>(vpnSessionAssignment.dns)).putStringArrayListExtra("excluded_applications", new ArrayList<>(listK0)).putStringArrayListExtra("allowed_ips", new ArrayList<>(vpnSessionAssignment.allowedIps));
                    AmneziaWgProtocolConfig amneziaWgProtocolConfig = vpnSessionAssignment.amneziaWgConfig;
                    // Without an AmneziaWG config none of the awg_ extras are present, so the
                    // receiver's getExtra defaults apply.
                    if (amneziaWgProtocolConfig != null) {
                        extra.putExtra("awg_profile_version", amneziaWgProtocolConfig.profileVersion);
                        extra.putExtra("awg_jc", amneziaWgProtocolConfig.junkPacketCount);
                        extra.putExtra("awg_jmin", amneziaWgProtocolConfig.junkPacketMinSize);
                        extra.putExtra("awg_jmax", amneziaWgProtocolConfig.junkPacketMaxSize);
                        extra.putExtra("awg_s1", amneziaWgProtocolConfig.initPacketJunkSize);
                        extra.putExtra("awg_s2", amneziaWgProtocolConfig.responsePacketJunkSize);
                        extra.putExtra("awg_s3", amneziaWgProtocolConfig.cookieReplyPacketJunkSize);
                        extra.putExtra("awg_s4", amneziaWgProtocolConfig.transportPacketJunkSize);
                        extra.putExtra("awg_h1", amneziaWgProtocolConfig.initPacketMagicHeader);
                        extra.putExtra("awg_h2", amneziaWgProtocolConfig.responsePacketMagicHeader);
                        extra.putExtra("awg_h3", amneziaWgProtocolConfig.underloadPacketMagicHeader);
                        extra.putExtra("awg_h4", amneziaWgProtocolConfig.transportPacketMagicHeader);
                        extra.putStringArrayListExtra("awg_special_junk", new ArrayList<>(amneziaWgProtocolConfig.specialJunkPackets));
                        extra.putExtra("awg_header_protection_key", amneziaWgProtocolConfig.headerProtectionKey);
                        extra.putExtra("awg_random_trailers", amneziaWgProtocolConfig.randomTrailers);
                        extra.putExtra("awg_disable_cookies", amneziaWgProtocolConfig.disableCookies);
                        extra.putExtra("awg_content_padding", amneziaWgProtocolConfig.contentPaddingAddition);
                    }
                    // The started service must call startForeground promptly, or the system stops
                    // it.
                    mainActivity.startForegroundService(extra);
                }
                return unit;
            case 1:
                String str3 = (String) obj;
                // If no installed app handles the URI, startActivity throws
                // ActivityNotFoundException.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str3)));
                return unit;
            case 2:
                ProtocolMode protocolMode = (ProtocolMode) obj;
                // The connecting check is read before the mode changes. SWITCH_PROTOCOL is sent
                // only if a connect was in progress at that moment.
                boolean zIsConnectingState = VpnStatusUtil.isConnectingState((VpnUiState) mainActivity.getViewModel().uiStateFlow.getValue());
                mainActivity.getViewModel().setProtocolMode(protocolMode);
                if (zIsConnectingState) {
                    Intent action = new Intent(mainActivity, IxviDorService.class).setAction("com.ixvidor.app.SWITCH_PROTOCOL").putExtra("protocol_mode", protocolMode.value);
                    mainActivity.startService(action);
                }
                return unit;
            case 3:
                String str4 = (String) obj;
                VpnViewModel languageViewModel = mainActivity.getViewModel();
                String language;
                // Anything other than "en", including null, becomes "ru", the same rule
                // LocaleHelper applies on read.
                if ("en".equals(str4)) {
                    language = "en";
                } else {
                    language = "ru";
                }
                ClientPreferences clientPreferences = languageViewModel.clientPreferences;
                // Without clientPreferences the choice is not persisted and lasts only in memory.
                if (clientPreferences != null) {
                    Context appContext = clientPreferences.appContext;
                    appContext.getApplicationContext().getSharedPreferences("onetap_client_preferences", 0).edit()
                            .putString("selected_language", !language.equals("en") ? "ru" : "en").apply();
                }
                Context languageContext = languageViewModel.context;
                // The resources are rebuilt for the new language, or set to null when the view
                // model has no context. The process default locale changes as well.
                languageViewModel.resources = languageContext != null ? LocaleHelper.wrapWithLanguage(languageContext, language).getResources() : null;
                MutableStateFlow languageState;
                Object value;
                // The copy may run more than once under contention, so it must depend only on the
                // value just read.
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
                String str5 = (String) obj;
                VpnSessionAssignment vpnSessionAssignment2 = ((VpnUiState) mainActivity.getViewModel().uiStateFlow.getValue()).activeSession;
                // With no active assignment the ids compare as unequal, unless the removed id is
                // null.
                boolean isCurrentSession = Objects.equals(vpnSessionAssignment2 != null ? vpnSessionAssignment2.sessionId : null, str5);
                VpnViewModel removalViewModel = mainActivity.getViewModel();
                // DisconnectTask stops the tunnel only when the removed id matches the active
                // session id.
                DisconnectTask disconnectTask = new DisconnectTask(isCurrentSession, mainActivity);
                BuildersKt.launch(ViewModelKt.getViewModelScope(removalViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDeviceRemoval(removalViewModel, str5, disconnectTask, null));
                return unit;
        }
    }
}
