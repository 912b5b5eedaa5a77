package app.vpn.tasks;

/**
 * Hears the best non-VPN network change; UnderlyingNetworkMonitor reports each new snapshot once.
 */
public interface UnderlyingNetworkListener {
    void onUnderlyingNetworkChanged(UnderlyingNetworkSnapshot snapshot);
}
