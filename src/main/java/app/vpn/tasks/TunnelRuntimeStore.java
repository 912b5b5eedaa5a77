/*
 * Persists tunnel runtime data in an app-private preferences file: the saved request to resume a
 * tunnel, the runtime state and error, the active MTU and the last handshake time.
 * loadResumeRequest returns a TunnelResumeRequest only when the requested flag is set and the
 * server and device ids are non-blank, and it fills defaults for the rest. clearResumeRequest
 * unsets the flag and removes the request keys. The setters clamp values before writing and use
 * apply, so later reads of the same preferences see the values at once.
 */
package app.vpn.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.vpn.ProtocolMode;
import app.vpn.VpnParsersKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TunnelRuntimeStore {

    public final SharedPreferences prefs;

    public TunnelRuntimeStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("onetap_tunnel_runtime", Context.MODE_PRIVATE);
    }

    public final TunnelResumeRequest loadResumeRequest() {
        SharedPreferences sharedPreferences = this.prefs;
        // Without the requested flag nothing else is read, so request keys left in the file are
        // ignored.
        if (!sharedPreferences.getBoolean("requested", false)) {
            return null;
        }
        String serverId = sharedPreferences.getString("server_id", null);
        String storedServerId = serverId;
        // A blank stored value such as "   " counts as missing, and when a value is present the
        // stored string goes into the request unchanged.
        if (storedServerId == null || StringsKt.isBlank(storedServerId)) {
            serverId = null;
        }
        if (serverId == null) {
            return null;
        }
        String deviceId = sharedPreferences.getString("device_id", null);
        String storedDeviceId = deviceId;
        if (storedDeviceId == null || StringsKt.isBlank(storedDeviceId)) {
            deviceId = null;
        }
        if (deviceId == null) {
            return null;
        }
        String deviceName = sharedPreferences.getString("device_name", null);
        String storedDeviceName = deviceName;
        if (storedDeviceName == null || StringsKt.isBlank(storedDeviceName)) {
            deviceName = null;
        }
        if (deviceName == null) {
            // A missing or blank device name falls back to a fixed default label instead of
            // cancelling the resume.
            deviceName = "Устройство Android";
        }
        // An unset mode resolves to "free".
        String requestedMode = sharedPreferences.getString("mode", "free");
        if (requestedMode == null) {
            requestedMode = "free";
        }
        ProtocolMode protocolMode = VpnParsersKt.parseMode(sharedPreferences.getString("protocol_mode", null));
        // A parsed WIREGUARD mode is replaced by AUTO, so a resumed request never carries
        // WIREGUARD.
        if (protocolMode == ProtocolMode.WIREGUARD) {
            protocolMode = ProtocolMode.AUTO;
        }
        Set emptySet = SetsKt.emptySet();
        // Entries are copied into a new list, and blank names are dropped on the way.
        Set<String> stringSet = sharedPreferences.getStringSet("excluded_apps", emptySet);
        Iterable storedApps = stringSet != null ? stringSet : emptySet;
        ArrayList nonBlankApps = new ArrayList();
        for (Object app : storedApps) {
            if (!StringsKt.isBlank((String) app)) {
                nonBlankApps.add(app);
            }
        }
        List excludedApplications = CollectionsKt.toList(nonBlankApps);
        // The flags default to true for auto_reconnect, adaptive_mtu and ipv6_leak_protection and
        // to false for kill_switch when their keys are absent.
        return new TunnelResumeRequest(
                storedServerId,
                storedDeviceId,
                deviceName,
                requestedMode,
                protocolMode,
                sharedPreferences.getBoolean("auto_reconnect", true),
                sharedPreferences.getBoolean("kill_switch", false),
                sharedPreferences.getBoolean("adaptive_mtu", true),
                sharedPreferences.getBoolean("ipv6_leak_protection", true),
                excludedApplications);
    }

    public final String getRuntimeState() {
        String state = this.prefs.getString("runtime_state", "off");
        // An unset state reads as "off".
        return state != null ? state : "off";
    }

    public final void clearResumeRequest() {
        // Setting requested to false is enough for loadResumeRequest to return null.
        // runtime_state, active_mtu and last_handshake are left untouched.
        this.prefs.edit().putBoolean("requested", false).remove("server_id").remove("device_id").remove("device_name").remove("mode").remove("protocol_mode").remove("auto_reconnect").remove("kill_switch").remove("adaptive_mtu").remove("ipv6_leak_protection").remove("excluded_apps").apply();
    }

    public final void setActiveMtu(int mtu) {
        // The value is clamped to 1280..1500, so 1600 is stored as 1500 and 1000 as 1280.
        this.prefs.edit().putInt("active_mtu", RangesKt.coerceIn(mtu, 1280, 1500)).apply();
    }

    public final void setLastHandshake(long handshake) {
        // A negative value is stored as 0.
        this.prefs.edit().putLong("last_handshake", RangesKt.coerceAtLeast(handshake, 0L)).apply();
    }

    public final void setRuntimeState(String state, String error) {
        // State, error and a wall-clock timestamp go into one edit, so the three are applied
        // together.
        this.prefs.edit().putString("runtime_state", state).putString("runtime_error", error).putLong("runtime_updated_at", System.currentTimeMillis()).apply();
    }
}
