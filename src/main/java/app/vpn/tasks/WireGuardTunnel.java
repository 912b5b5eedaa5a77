/*
 * Runs a WireGuard tunnel through GoBackend. Every method returns either a value or a Result
 * failure instead of throwing. One TunnelToken created at construction identifies this engine's
 * tunnel to the backend in all calls. The backend's current tunnel is compared with that token to
 * tell whether this engine is the active one. up builds a Config from the session assignment and
 * the request, down clears it, and both map the state the backend returns to TrafficDirection.UP
 * or DOWN.
 */
package app.vpn.tasks;

import app.vpn.VpnProtocol;
import app.vpn.VpnSessionAssignment;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.config.Config;
import com.wireguard.crypto.Key;
import com.wireguard.android.backend.Statistics.PeerStats;
import com.wireguard.android.backend.Statistics;
import tunnel.TunnelToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class WireGuardTunnel implements TunnelEngine {
   public final GoBackend backend;
   /**
    * Identity of this engine's tunnel; it is created once, so every call refers to the same
    * tunnel.
    */
   public final TunnelToken token;

   public WireGuardTunnel(GoBackend backend) {
      TunnelToken token = new TunnelToken();
      this.backend = backend;
      this.token = token;
   }

   @Override
   public final Object up(TunnelEngineConfig config) {
      Object state;
      try {
         VpnSessionAssignment assignment = config.assignment;
         VpnProtocol protocol = assignment.protocol;
         // Only WIREGUARD assignments are accepted; any other protocol throws here and comes back
         // as a failure from the catch below, not as an exception.
         if (protocol != VpnProtocol.WIREGUARD) {
            String message = "WireGuard engine received " + protocol.value + " config";
            throw new IllegalArgumentException(message);
         }

         // Keys, addresses, DNS, endpoint, allowed IPs and MTU come from the server assignment,
         // while the private key, excluded apps and IPv6 blocking flag come from the request.
         Config wgConfig = WgConfigBuilder.build(config.privateKeyBase64, assignment.interfaceAddress, assignment.dns, assignment.serverPublicKey, assignment.endpoint, assignment.allowedIps, config.excludedApplications, assignment.mtu, config.blockIpv6WhenUnsupported);
         // The backend reports states as ints; 3 means the tunnel is up.
         state = this.backend.setState(3, wgConfig, this.token) == 3 ? TrafficDirection.UP : TrafficDirection.DOWN;
      } catch (Throwable e) {
         state = ResultKt.createFailure(e);
      }

      return state;
   }

   @Override
   public final Object down() {
      Object state;
      try {
         // down passes 1 with no config; only a returned 3 counts as UP, and anything else as
         // DOWN.
         state = this.backend.setState(1, null, this.token) == 3 ? TrafficDirection.UP : TrafficDirection.DOWN;
      } catch (Throwable e) {
         state = ResultKt.createFailure(e);
      }

      return state;
   }

   @Override
   public final Object state() {
      Object state;
      try {
         // The tunnel reads as UP only when the backend's current tunnel is this engine's token,
         // so another engine's tunnel reads as DOWN.
         state = (this.backend.currentTunnel == this.token ? 3 : 1) == 3 ? TrafficDirection.UP : TrafficDirection.DOWN;
      } catch (Throwable e) {
         state = ResultKt.createFailure(e);
      }

      return state;
   }

   @Override
   public final Object statistics() {
      Statistics statistics;
      try {
         // A failed read returns early as a Result failure, before any sums are taken.
         statistics = this.backend.getStatistics(this.token);
      } catch (Throwable e) {
         return ResultKt.createFailure(e);
      }

      // Peers are keyed by public key; an empty map gives 0 received, 0 sent and a last handshake
      // of 0.
      HashMap peers = statistics.peers;
      try {
         Iterator rxIterator = peers.values().iterator();
         long received = 0L;
         while (rxIterator.hasNext()) {
            received += ((PeerStats)rxIterator.next()).rxBytes;
         }

         // A negative total is clamped to 0; the sent total below is treated the same way.
         long rxBytes = RangesKt.coerceAtLeast(received, 0L);
         Iterator txIterator = peers.values().iterator();
         long sent = 0L;
         while (txIterator.hasNext()) {
            sent += ((PeerStats)txIterator.next()).txBytes;
         }

         long txBytes = RangesKt.coerceAtLeast(sent, 0L);
         // Keys are copied to an array and each peer is looked up again, and a missing peer or a
         // null handshake is skipped.
         Key[] keys = (Key[])peers.keySet().toArray(new Key[0]);
         ArrayList handshakes = new ArrayList<>();
         for (Key key : keys) {
            PeerStats peer = (PeerStats)peers.get(key);
            Long handshake;
            if (peer != null) {
               handshake = peer.latestHandshake;
            } else {
               handshake = null;
            }

            if (handshake != null) {
               handshakes.add(handshake);
            }
         }

         // The latest handshake across peers is kept, e.g. 100 and 250 give 250, and with none
         // recorded lastHandshake is 0.
         Long latest = (Long)CollectionsKt.maxOrNull((Iterable<Comparable>) handshakes);
         long lastHandshake = latest != null ? RangesKt.coerceAtLeast(latest.longValue(), 0L) : 0L;
         return new TunnelEngineStatistics(rxBytes, txBytes, lastHandshake);
      } catch (Throwable e) {
         return ResultKt.createFailure(e);
      }
   }
}
