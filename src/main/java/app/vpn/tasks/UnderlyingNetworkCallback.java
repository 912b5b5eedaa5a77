/*
 * Feeds ConnectivityManager network events into an UnderlyingNetworkMonitor. Each event updates
 * the monitor's map of networks to capabilities and then calls refresh, both inside one lock on
 * that map, so the map change and the recomputed snapshot happen as one step.
 */
package app.vpn.tasks;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class UnderlyingNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final UnderlyingNetworkMonitor monitor;

    public UnderlyingNetworkCallback(UnderlyingNetworkMonitor underlyingNetworkMonitor) {
        this.monitor = underlyingNetworkMonitor;
    }

    @Override
    public void onAvailable(Network network) {
        // onAvailable queries the capabilities itself, and a null result means the event changes
        // nothing.
        NetworkCapabilities networkCapabilities = this.monitor.connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            UnderlyingNetworkMonitor underlyingNetworkMonitor = this.monitor;
            synchronized (underlyingNetworkMonitor.capabilitiesByNetwork) {
                underlyingNetworkMonitor.capabilitiesByNetwork.put(network, networkCapabilities);
                underlyingNetworkMonitor.refresh();
            }
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        UnderlyingNetworkMonitor underlyingNetworkMonitor = this.monitor;
        synchronized (underlyingNetworkMonitor.capabilitiesByNetwork) {
            // The latest capabilities replace the earlier ones for that network, and the network's
            // place in the map's order stays the same.
            underlyingNetworkMonitor.capabilitiesByNetwork.put(network, networkCapabilities);
            underlyingNetworkMonitor.refresh();
        }
    }

    @Override
    public void onLost(Network network) {
        UnderlyingNetworkMonitor underlyingNetworkMonitor = this.monitor;
        synchronized (underlyingNetworkMonitor.capabilitiesByNetwork) {
            // Removing a network that is not in the map is harmless: refresh still runs but
            // notifies only if the snapshot changes.
            underlyingNetworkMonitor.capabilitiesByNetwork.remove(network);
            underlyingNetworkMonitor.refresh();
        }
    }
}
