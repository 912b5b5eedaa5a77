package app.vpn.tasks;

import app.vpn.ProtocolMode;

import java.util.List;

/**
 * Settings for bringing a tunnel back up. TunnelRuntimeStore.loadResumeRequest creates one only
 * when a server id and a device id are stored.
 */
public final class TunnelResumeRequest {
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
        if (!R1.i_2.a(this.serverId, tunnelResumeRequest.serverId)) return false;
        if (!R1.i_2.a(this.deviceId, tunnelResumeRequest.deviceId)) return false;
        if (!R1.i_2.a(this.deviceName, tunnelResumeRequest.deviceName)) return false;
        if (!R1.i_2.a(this.requestedMode, tunnelResumeRequest.requestedMode)) return false;
        // protocolMode is an enum, so an identity comparison is enough.
        if (this.protocolMode != tunnelResumeRequest.protocolMode) return false;
        if (this.autoReconnectEnabled != tunnelResumeRequest.autoReconnectEnabled) return false;
        if (this.killSwitchEnabled != tunnelResumeRequest.killSwitchEnabled) return false;
        if (this.adaptiveMtuEnabled != tunnelResumeRequest.adaptiveMtuEnabled) return false;
        if (this.ipv6LeakProtectionEnabled != tunnelResumeRequest.ipv6LeakProtectionEnabled) return false;
        return R1.i_2.a(this.excludedApplications, tunnelResumeRequest.excludedApplications);
    }

    @Override
    public int hashCode() {
        // serverId, protocolMode and excludedApplications have hashCode() called on them directly,
        // so none may be null. The hash covers the same ten fields that equals compares.
        int combineHash = A.k_2.d(A.k_2.d(A.k_2.d(A.k_2.d((this.protocolMode.hashCode() + A.k_2.c(A.k_2.c(A.k_2.c(this.serverId.hashCode() * 31, 31, this.deviceId), 31, this.deviceName), 31, this.requestedMode)) * 31, 31, this.autoReconnectEnabled), 31, this.killSwitchEnabled), 31, this.adaptiveMtuEnabled), 31, this.ipv6LeakProtectionEnabled);
        return this.excludedApplications.hashCode() + combineHash;
    }

    @Override
    public String toString() {
        return "TunnelResumeRequest(serverId=" + this.serverId + ", deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", requestedMode=" + this.requestedMode + ", protocolMode=" + this.protocolMode + ", autoReconnectEnabled=" + this.autoReconnectEnabled + ", killSwitchEnabled=" + this.killSwitchEnabled + ", adaptiveMtuEnabled=" + this.adaptiveMtuEnabled + ", ipv6LeakProtectionEnabled=" + this.ipv6LeakProtectionEnabled + ", excludedApplications=" + this.excludedApplications + ")";
    }
}
