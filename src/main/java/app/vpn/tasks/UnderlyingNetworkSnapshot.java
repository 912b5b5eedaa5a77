/*
 * Describes the chosen underlying network: its state, the platform network handle (null when there
 * is none) and its transport. Its value equality lets UnderlyingNetworkMonitor skip notifications
 * that would repeat the previous snapshot.
 */
package app.vpn.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlyingNetworkSnapshot {
    /**
     * EMPTY is UNAVAILABLE with no handle and the NONE transport, and it is the result when no
     * network qualifies.
     */
    public static final UnderlyingNetworkSnapshot EMPTY = new UnderlyingNetworkSnapshot(NetworkState.UNAVAILABLE, null, NetworkTransport.NONE);
    public final NetworkState state;
    public final Long networkHandle;
    public final NetworkTransport transport;

    public UnderlyingNetworkSnapshot(NetworkState networkState, Long networkHandle, NetworkTransport networkTransport) {
        this.state = networkState;
        this.networkHandle = networkHandle;
        this.transport = networkTransport;
    }

    public final String describe() {
        Long handle = this.networkHandle;
        // Handle 432 on Wi-Fi gives "432:WIFI", and EMPTY gives "none:NONE". The enum name is
        // used, not the lowercase label, and the state is not included.
        return (handle == null ? "none" : handle) + ":" + this.transport.name();
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnderlyingNetworkSnapshot)) return false;
        UnderlyingNetworkSnapshot underlyingNetworkSnapshot = (UnderlyingNetworkSnapshot) obj;
        if (this.state != underlyingNetworkSnapshot.state) return false;
        if (!Intrinsics.areEqual(this.networkHandle, underlyingNetworkSnapshot.networkHandle)) return false;
        return this.transport == underlyingNetworkSnapshot.transport;
    }

    public int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        Long handle = this.networkHandle;
        // A null handle adds 0, so EMPTY's hash depends only on its state and transport.
        return this.transport.hashCode() + ((hashCode + (handle == null ? 0 : handle.hashCode())) * 31);
    }

    public String toString() {
        return "UnderlyingNetworkSnapshot(state=" + this.state + ", networkHandle=" + this.networkHandle + ", transport=" + this.transport + ")";
    }
}
