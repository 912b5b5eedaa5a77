// Stand-in for the AmneziaWG tunnel backend (its library's GoBackend with the bypass-route addition): a simulated device, one tunnel at a time.
package org.amnezia.awg.backend;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.amnezia.awg.config.InetNetwork;
import org.amnezia.awg.config.Config;
import org.amnezia.awg.config.Peer;

/**
 * Keeps which tunnel is up with which config. No packets move: the statistics of an up tunnel are
 * computed from the time since it came up (see sample), so they are the same for the same clock.
 */
public final class GoBackend {
    /**
     * Routes the backend leaves outside the tunnel (the real one excludes them from the VPN routes on
     * API 33 and later); the value present when a tunnel comes up is the one it is brought up with.
     */
    public static List<InetNetwork> bypassRoutes = Collections.emptyList();
    /**
     * Endpoints ("host:port") whose UDP the network drops, e.g. where UDP is blocked (a knob for tests and the
     * start): their peers never complete a handshake, as a peer without an endpoint does not.
     */
    public static final Set<String> unreachableEndpoints = ConcurrentHashMap.newKeySet();
    /** The tunnel that is up, or null. */
    public Tunnel currentTunnel;
    /** The config of the tunnel that is up, or null. */
    public Config currentConfig;
    private long upSince;

    public GoBackend(Context context) {
    }

    /**
     * UP brings the tunnel up, replacing any other tunnel; the same tunnel with the same config stays
     * as it is, a new config restarts it (new handshake, counters from 0). DOWN takes the tunnel down
     * if it is the one that is up. Returns the tunnel's state afterwards.
     */
    public synchronized Tunnel.State setState(Tunnel.State state, Config config, Tunnel tunnel) {
        if (state == Tunnel.State.UP && (tunnel != currentTunnel || config != currentConfig)) {
            if (config == null) {
                throw new IllegalArgumentException("No config to bring the tunnel up with");
            }
            currentTunnel = tunnel;
            currentConfig = config;
            upSince = System.currentTimeMillis();
            Log.i("GoBackend", tunnel.getName() + " up: " + config.peers.size() + " peer(s), " + bypassRoutes.size() + " bypass route(s)");
        } else if (state == Tunnel.State.DOWN && tunnel == currentTunnel && tunnel != null) {
            currentTunnel = null;
            currentConfig = null;
            Log.i("GoBackend", tunnel.getName() + " down");
        }
        return tunnel == currentTunnel ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    /** One entry per peer while the tunnel is up; none for a tunnel that is down. */
    public synchronized Statistics getStatistics(Tunnel tunnel) {
        Statistics statistics = new Statistics();
        if (tunnel != null && tunnel == currentTunnel) {
            long now = System.currentTimeMillis();
            for (Peer peer : currentConfig.peers) {
                long[] sample = sample(peer, upSince, now);
                statistics.peers.put(peer.publicKey, new Statistics.PeerStats(sample[0], sample[1], sample[2]));
            }
        }
        return statistics;
    }

    /**
     * The simulated traffic of one peer, {rx bytes, tx bytes, latest handshake}: a peer with an
     * endpoint completes a handshake (148 bytes out, 92 in) when the tunnel comes up and another every
     * 120 s (WireGuard's rekey time), and carries 512 bytes/s out and 2048 bytes/s in, counted to the
     * millisecond. A peer without an endpoint, or with an unreachable one, never completes a handshake and stays at 0.
     */
    public static long[] sample(Peer peer, long upSince, long now) {
        if (!peer.endpoint.isPresent() || unreachableEndpoints.contains(peer.endpoint.get())) {
            return new long[3];
        }
        long elapsed = Math.max(0L, now - upSince);
        long handshakes = elapsed / 120_000L + 1L;
        return new long[] {92L * handshakes + 2048L * elapsed / 1000L, 148L * handshakes + 512L * elapsed / 1000L, upSince + (handshakes - 1L) * 120_000L};
    }
}
