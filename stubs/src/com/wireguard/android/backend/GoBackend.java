// Stand-in for the WireGuard library's GoBackend, with the int state codes the code uses (1 = DOWN, 3 = UP): a simulated device, one tunnel at a time.
package com.wireguard.android.backend;

import android.content.Context;
import android.util.Log;

import com.wireguard.config.Config;
import com.wireguard.crypto.Key;

import tunnel.TunnelToken;
import org.amnezia.awg.config.Peer;

/** Behaves as the AmneziaWG GoBackend does, and simulates its statistics the same way (its sample). */
public final class GoBackend {
    /** The tunnel that is up, or null. */
    public TunnelToken currentTunnel;
    /** The config of the tunnel that is up, or null. */
    public Config currentConfig;
    private long upSince;

    public GoBackend(Context context) {
    }

    /** Returns 3 when the tunnel is up afterwards, else 1; any other requested code fails. */
    public synchronized int setState(int state, Config config, TunnelToken tunnel) {
        if (state != 1 && state != 3) {
            throw new IllegalArgumentException("Unknown tunnel state " + state);
        }
        if (state == 3 && (tunnel != currentTunnel || config != currentConfig)) {
            if (config == null) {
                throw new IllegalArgumentException("No config to bring the tunnel up with");
            }
            currentTunnel = tunnel;
            currentConfig = config;
            upSince = System.currentTimeMillis();
            Log.i("GoBackend", tunnel.getName() + " up: " + config.config.peers.size() + " peer(s)");
        } else if (state == 1 && tunnel == currentTunnel && tunnel != null) {
            currentTunnel = null;
            currentConfig = null;
            Log.i("GoBackend", tunnel.getName() + " down");
        }
        return tunnel == currentTunnel ? 3 : 1;
    }

    /** One entry per peer while the tunnel is up; none for a tunnel that is down. */
    public synchronized Statistics getStatistics(TunnelToken tunnel) {
        Statistics statistics = new Statistics();
        if (tunnel != null && tunnel == currentTunnel) {
            long now = System.currentTimeMillis();
            for (Peer peer : currentConfig.config.peers) {
                long[] sample = org.amnezia.awg.backend.GoBackend.sample(peer, upSince, now);
                statistics.peers.put(new Key(peer.publicKey), new Statistics.PeerStats(sample[0], sample[1], sample[2]));
            }
        }
        return statistics;
    }
}
