/*
 * Holds the values needed to bring a tunnel back: the server id, device id and name, the requested
 * mode string, a ProtocolMode, four feature flags and the excluded applications.
 * TunnelRuntimeStore.loadResumeRequest builds it from saved preferences. equals compares all ten
 * fields, and hashCode folds them in the same order, so equal requests hash equally.
 */
package app.vpn.tasks;

import app.vpn.ProtocolMode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TunnelResumeRequest {
    /**
     * hashCode dereferences these four strings, so they must be non-null. loadResumeRequest
     * returns null instead of building a request without ids, and it fills in defaults for the
     * name and the mode.
     */
    public final String serverId;
    public final String deviceId;
    public final String deviceName;
    public final String requestedMode;
    public final ProtocolMode protocolMode;
    public final boolean autoReconnectEnabled;
    public final boolean killSwitchEnabled;
    public final boolean adaptiveMtuEnabled;
    public final boolean ipv6LeakProtectionEnabled;
    public final List<String> excludedApplications;

    public TunnelResumeRequest(String serverId, String deviceId, String deviceName, String requestedMode, ProtocolMode protocolMode, boolean autoReconnectEnabled, boolean killSwitchEnabled, boolean adaptiveMtuEnabled, boolean ipv6LeakProtectionEnabled, List<String> excludedApplications) {
        this.serverId = serverId;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.requestedMode = requestedMode;
        this.protocolMode = protocolMode;
        this.autoReconnectEnabled = autoReconnectEnabled;
        this.killSwitchEnabled = killSwitchEnabled;
        this.adaptiveMtuEnabled = adaptiveMtuEnabled;
        this.ipv6LeakProtectionEnabled = ipv6LeakProtectionEnabled;
        this.excludedApplications = excludedApplications;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TunnelResumeRequest)) return false;

        TunnelResumeRequest tunnelResumeRequest = (TunnelResumeRequest) obj;
        if (!Intrinsics.areEqual(this.serverId, tunnelResumeRequest.serverId)) return false;
        if (!Intrinsics.areEqual(this.deviceId, tunnelResumeRequest.deviceId)) return false;
        if (!Intrinsics.areEqual(this.deviceName, tunnelResumeRequest.deviceName)) return false;
        if (!Intrinsics.areEqual(this.requestedMode, tunnelResumeRequest.requestedMode)) return false;
        // protocolMode is compared by reference with !=, not with equals.
        if (this.protocolMode != tunnelResumeRequest.protocolMode) return false;
        if (this.autoReconnectEnabled != tunnelResumeRequest.autoReconnectEnabled) return false;
        if (this.killSwitchEnabled != tunnelResumeRequest.killSwitchEnabled) return false;
        if (this.adaptiveMtuEnabled != tunnelResumeRequest.adaptiveMtuEnabled) return false;
        if (this.ipv6LeakProtectionEnabled != tunnelResumeRequest.ipv6LeakProtectionEnabled) return false;
        // List equality goes element by element and depends on order, so the same applications in
        // a different order make two requests unequal.
        return Intrinsics.areEqual(this.excludedApplications, tunnelResumeRequest.excludedApplications);
    }

    @Override
    public int hashCode() {
        // This is the usual h = h*31 + next fold over the fields in declaration order, starting
        // from serverId and ending with excludedApplications; int overflow simply wraps around.
        int combineHash = (((((this.protocolMode.hashCode() + (((this.serverId.hashCode() * 31 + this.deviceId.hashCode()) * 31 + this.deviceName.hashCode()) * 31 + this.requestedMode.hashCode()) * 31) * 31 + Boolean.hashCode(this.autoReconnectEnabled)) * 31 + Boolean.hashCode(this.killSwitchEnabled)) * 31 + Boolean.hashCode(this.adaptiveMtuEnabled)) * 31 + Boolean.hashCode(this.ipv6LeakProtectionEnabled)) * 31;
        return this.excludedApplications.hashCode() + combineHash;
    }

    @Override
    public String toString() {
        return "TunnelResumeRequest(serverId=" + this.serverId + ", deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", requestedMode=" + this.requestedMode + ", protocolMode=" + this.protocolMode + ", autoReconnectEnabled=" + this.autoReconnectEnabled + ", killSwitchEnabled=" + this.killSwitchEnabled + ", adaptiveMtuEnabled=" + this.adaptiveMtuEnabled + ", ipv6LeakProtectionEnabled=" + this.ipv6LeakProtectionEnabled + ", excludedApplications=" + this.excludedApplications + ")";
    }
}
