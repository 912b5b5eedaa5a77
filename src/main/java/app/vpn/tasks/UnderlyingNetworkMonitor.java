/*
 * Tracks the device's non-VPN networks and reports which one is chosen as the underlying network.
 * UnderlyingNetworkCallback writes each network's latest capabilities into capabilitiesByNetwork
 * and calls refresh while holding the map's lock. refresh keeps internet-capable non-VPN networks,
 * prefers validated ones over captive portals, breaks ties with transportPriority and turns the
 * winner into an UnderlyingNetworkSnapshot. The listener is called only when the new snapshot
 * differs from currentSnapshot, so repeated events for the same network stay quiet.
 */
package app.vpn.tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UnderlyingNetworkMonitor {

    public final UnderlyingNetworkListener listener;
    public final ConnectivityManager connectivityManager;
    /**
     * A raw LinkedHashMap keyed by Network. Its insertion order decides ties between networks of
     * equal priority, and it is also the lock object for updates and refresh.
     */
    public final LinkedHashMap capabilitiesByNetwork;
    /**
     * Starts as null, so the first refresh always notifies, even when the result is EMPTY.
     */
    public UnderlyingNetworkSnapshot currentSnapshot;
    public final UnderlyingNetworkCallback networkCallback;
    public boolean started;

    public UnderlyingNetworkMonitor(Context context, UnderlyingNetworkListener listener) {
        this.listener = listener;
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.capabilitiesByNetwork = new LinkedHashMap();
        this.networkCallback = new UnderlyingNetworkCallback(this);
    }

    // Wi-Fi is preferred over Ethernet, Ethernet over cellular, cellular over anything else.
    public static int transportPriority(NetworkCapabilities networkCapabilities) {
        // Wi-Fi, Ethernet and cellular rank 4, 3, 2, else 1. A network with several transports
        // takes the first match.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 4;
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return 3;
        }
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 1;
    }

    // Picks the best non-VPN internet network (validated first, else captive portal) and reports changes.
    public final void refresh() {
        // refresh does not lock on its own, so callers must hold the map's monitor, as
        // UnderlyingNetworkCallback does.
        Iterable iterable = this.capabilitiesByNetwork.entrySet();
        ArrayList usable = new ArrayList();
        for (Object candidate : iterable) {
            NetworkCapabilities networkCapabilities = (NetworkCapabilities) ((Map.Entry) candidate).getValue();
            // VPN transports are excluded so the app's own tunnel is never picked as the underlying
            // network.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                usable.add(candidate);
            }
        }
        ArrayList validated = new ArrayList();
        for (Object candidate : usable) {
            // VALIDATED means the system validated internet access.
            if (((NetworkCapabilities) ((Map.Entry) candidate).getValue()).hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                validated.add(candidate);
            }
        }
        Map.Entry bestEntry = null;

        // Only a strictly higher priority replaces the current pick, so of two validated Wi-Fi
        // networks the one inserted first wins.
        Iterator iterator = validated.iterator();
        if (!iterator.hasNext()) {
            bestEntry = null;
        } else {
            bestEntry = (Map.Entry) iterator.next();
            if (iterator.hasNext()) {
                int priority = transportPriority((NetworkCapabilities) bestEntry.getValue());
                do {
                    Object next = iterator.next();
                    int nextPriority = transportPriority((NetworkCapabilities) ((Map.Entry) next).getValue());
                    if (priority < nextPriority) {
                        bestEntry = (Map.Entry) next;
                        priority = nextPriority;
                    }
                } while (iterator.hasNext());
            }
        }

        // Captive portals are considered only when no validated network exists.
        // Example: validated cellular beats captive Wi-Fi, and captive Wi-Fi alone gives a
        // CAPTIVE_PORTAL snapshot.
        if (bestEntry == null) {
            ArrayList captivePortals = new ArrayList();
            for (Object candidate : usable) {
                if (((NetworkCapabilities) ((Map.Entry) candidate).getValue()).hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
                    captivePortals.add(candidate);
                }
            }
            Map.Entry entry = null;

            // Ties are broken the same way here: the first captive portal with the highest
            // priority wins.
            Iterator captiveIterator = captivePortals.iterator();
            if (captiveIterator.hasNext()) {
                entry = (Map.Entry) captiveIterator.next();
                if (captiveIterator.hasNext()) {
                    int captivePriority = transportPriority((NetworkCapabilities) entry.getValue());
                    do {
                        Object next = captiveIterator.next();
                        int nextPriority = transportPriority((NetworkCapabilities) ((Map.Entry) next).getValue());
                        if (captivePriority < nextPriority) {
                            entry = (Map.Entry) next;
                            captivePriority = nextPriority;
                        }
                    } while (captiveIterator.hasNext());
                }
            }
            // With no captive portal either, bestEntry stays null and the snapshot remains EMPTY.
            bestEntry = entry;
        }

        UnderlyingNetworkSnapshot underlyingNetworkSnapshot = UnderlyingNetworkSnapshot.EMPTY;
        if (bestEntry != null) {
            Network network = (Network) bestEntry.getKey();
            NetworkCapabilities capabilities = (NetworkCapabilities) bestEntry.getValue();
            // An entry without VALIDATED can only have come from the captive-portal list.
            NetworkState networkState = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? NetworkState.VALIDATED : NetworkState.CAPTIVE_PORTAL;
            Long networkHandle = Long.valueOf(network.getNetworkHandle());
            // This transport order (Wi-Fi, cellular, Ethernet) differs from transportPriority's
            // order. For a network with both cellular and Ethernet transports, the label here is
            // CELLULAR.
            NetworkTransport networkTransport = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NetworkTransport.WIFI : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? NetworkTransport.CELLULAR : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? NetworkTransport.ETHERNET : NetworkTransport.OTHER;
            underlyingNetworkSnapshot = new UnderlyingNetworkSnapshot(networkState, networkHandle, networkTransport);
        }

        // When refresh is called from UnderlyingNetworkCallback, the listener runs while the map's
        // lock is held.
        if (!Intrinsics.areEqual(underlyingNetworkSnapshot, this.currentSnapshot)) {
            this.currentSnapshot = underlyingNetworkSnapshot;
            this.listener.onUnderlyingNetworkChanged(underlyingNetworkSnapshot);
        }
    }
}
