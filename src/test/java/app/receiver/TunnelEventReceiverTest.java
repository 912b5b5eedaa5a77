/*
 * Tests how tunnel broadcasts change the app's VpnUiState. Before each test a fresh user signs in,
 * MainActivity starts, and the test waits until the server list has loaded; after that, every
 * state change comes from a broadcast. send and broadcast each deliver an intent, drain the main
 * looper so the receiver runs, and read the view model's current state. reconnected asks the
 * server for a real WireGuard session, so its id and expiry match the server's records and the
 * stop report sent on failure can be looked up by that id.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.Screen;
import app.api.ClientTestBase;
import app.ui.VpnUiState;
import app.vpn.VpnProtocol;
import app.vpn.VpnSessionAssignment;
import com.ixvidor.app.MainActivity;
import com.ixvidor.app.R;
import com.ixvidor.app.vpn.IxviDorService;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The tunnel broadcasts, sent the way the service sends them, reach the receiver MainActivity registers and update
 * the view model's state. A signed-in user against the backend stand-in; the sessions are the stand-in's own.
 */
public class TunnelEventReceiverTest extends ClientTestBase {
    /**
     * Upper bound for every waitUntil poll, both the initial load and the wait for the server to
     * record a stop.
     */
    static final Duration TIMEOUT = Duration.ofSeconds(20);
    /**
     * Static so that the count survives JUnit making a new instance for each test, which keeps
     * every sign-in address distinct.
     */
    static int users;
    String token;
    MainActivity activity;
    Screen screen;

    @Before
    public void open() throws Exception {
        // A new user for each test on the class's stand-in.
        token = signIn("tunnel" + (++users) + "@example.org").getString("sessionToken");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new Screen(activity);
        // Tests start only after servers are listed and loading has ended, so an earlier load
        // cannot overwrite the state a broadcast sets.
        screen.waitUntil(() -> !state().servers.isEmpty() && !state().loading, TIMEOUT);
    }

    VpnUiState state() {
        return (VpnUiState) activity.getViewModel().uiState.getValue();
    }

    VpnUiState send(Intent intent) {
        // setPackage limits delivery to this app; idling the main looper runs the receiver before
        // the state is read.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return state();
    }

    /** TUNNEL_FAILED or TUNNEL_STOPPED as the service's broadcastState sends them. */
    VpnUiState broadcast(String action, String message, String stopReason) {
        // The action gets the app's package prefix, the way the service names its broadcasts.
        IxviDorService.broadcastState(context, "com.ixvidor.app." + action, message, stopReason);
        shadowOf(Looper.getMainLooper()).idle();
        return state();
    }

    /** TUNNEL_RECONNECTED with the extras the service puts in (sessionIntent), for a new session of the stand-in's. */
    Intent reconnected() throws Exception {
        // The client key is 43 'A' characters and a trailing '=', the 44-character base64 length
        // of a WireGuard public key.
        JSONObject answer = call("POST", "/api/v1/vpn/sessions", token, new JSONObject().put("serverId", "de-fra-1").put("deviceId", "dev-1")
                .put("clientPublicKey", "A".repeat(43) + "=").put("protocolMode", "wireguard"));
        JSONObject session = answer.getJSONObject("session"), tunnel = answer.getJSONObject("tunnel");
        JSONObject network = tunnel.getJSONObject("interface"), peer = tunnel.getJSONObject("peer");
        // The extras copy the server's answer field by field, so the assignment the receiver
        // builds can be compared with it; dns and allowed_ips are fixed lists.
        return new Intent("com.ixvidor.app.TUNNEL_RECONNECTED").putExtra("through_xray", false)
                .putExtra("session_id", session.getString("id")).putExtra("session_mode", session.getString("mode"))
                .putExtra("protocol", tunnel.getString("protocol")).putExtra("requested_protocol", answer.getString("requestedProtocol"))
                .putExtra("fallback_applied", false).putExtra("expires_at", session.getString("expiresAt"))
                .putExtra("mtu", network.getInt("mtu")).putExtra("interface_address", network.getString("address"))
                .putExtra("endpoint", peer.getString("endpoint")).putExtra("server_public_key", peer.getString("publicKey"))
                .putStringArrayListExtra("dns", new ArrayList<>(List.of("10.8.0.1")))
                .putStringArrayListExtra("allowed_ips", new ArrayList<>(List.of("0.0.0.0/0")));
    }

    @Test
    public void startedConnectsAndStatsCarryTheCountersRatesAndTrafficWindow() throws Exception {
        // Taken before the broadcast, so it gives a lower bound for connectedStartedAtMillis.
        long before = System.currentTimeMillis();
        VpnUiState s = send(new Intent("com.ixvidor.app.TUNNEL_STARTED").putExtra("through_xray", true));
        assertTrue(s.connected && s.throughXray && "connected".equals(s.connectionState) && s.errorMessage == null);
        assertTrue(s.connectedStartedAtMillis >= before && s.connectedStartedAtMillis <= System.currentTimeMillis());
        // Starting also stamps statsUpdatedAtMillis with the start time, which is the baseline for
        // the first rate.
        assertEquals((long) s.connectedStartedAtMillis, s.statsUpdatedAtMillis);

        // The pause gives a nonzero elapsed time, so the rate division below cannot be by zero.
        Thread.sleep(5);
        String window = Instant.now().minusSeconds(3600).toString();
        VpnUiState t = send(new Intent("com.ixvidor.app.TUNNEL_STATS").putExtra("rx_bytes", 3000L).putExtra("tx_bytes", 1000L)
                .putExtra("session_id", (String) null).putExtra("expires_at", (String) null)
                .putExtra("traffic_window_started_at", window).putExtra("traffic_limit_bytes", 5000L)
                .putExtra("traffic_used_bytes", 400L).putExtra("traffic_remaining_bytes", 4600L));
        long elapsed = t.statsUpdatedAtMillis - s.statsUpdatedAtMillis;
        assertTrue(elapsed > 0);
        // A rate is the counter growth times 1000 divided by the elapsed milliseconds; the
        // counters start from zero, so the whole 3000 counts as growth, and over 6 ms that gives
        // 3000 * 1000 / 6 = 500000 bytes per second.
        assertEquals(List.of(3000L, 1000L, 3000L * 1000 / elapsed, 1000L * 1000 / elapsed, 5000L, 400L, 4600L),
                List.of(t.rxBytes, t.txBytes, t.rxBytesPerSecond, t.txBytesPerSecond, t.freeTrafficLimitBytes,
                        t.freeTrafficUsedBytes, t.freeTrafficRemainingBytes));
        assertEquals(window, t.freeTrafficWindowStartedAt);
        // A new window starts the reset countdown: the window's hours from its start.
        long resetIn = Duration.ofHours(t.freeTrafficWindowHours).minusHours(1).getSeconds();
        assertTrue(Math.abs(state().freeTrafficResetSeconds - resetIn) <= 2);

        // A lower counter is stored with a rate of 0; without the window extras the traffic fields stay.
        Thread.sleep(5);
        // rx drops from 3000 to 100, so its rate is 0, while tx grows by 1000 and gets a normal
        // rate over the new elapsed time.
        VpnUiState u = send(new Intent("com.ixvidor.app.TUNNEL_STATS").putExtra("rx_bytes", 100L).putExtra("tx_bytes", 2000L));
        assertEquals(100L, u.rxBytes);
        assertEquals(0L, u.rxBytesPerSecond);
        assertEquals(1000L * 1000 / (u.statsUpdatedAtMillis - t.statsUpdatedAtMillis), u.txBytesPerSecond);
        assertEquals(window, u.freeTrafficWindowStartedAt);
        assertEquals(400L, u.freeTrafficUsedBytes);
    }

    @Test
    public void reconnectedAssignsTheSessionStatsRefreshItAndBadDataShowsAnError() throws Exception {
        Intent intent = reconnected();
        VpnUiState s = send(intent);
        VpnSessionAssignment a = s.activeSession;
        assertEquals(intent.getStringExtra("session_id"), a.sessionId);
        // A newly signed-in user gets a session in free mode.
        assertEquals("free", a.mode);
        assertEquals(VpnProtocol.WIREGUARD, a.protocol);
        assertEquals(intent.getStringExtra("endpoint") + " " + intent.getStringExtra("server_public_key") + " "
                + intent.getStringExtra("interface_address") + " [10.8.0.1] [0.0.0.0/0] 1380",
                a.endpoint + " " + a.serverPublicKey + " " + a.interfaceAddress + " " + a.dns + " " + a.allowedIps + " " + a.mtu);
        assertTrue(s.connected && "connected".equals(s.connectionState));
        // The session duration is counted down from now to the server's expiresAt, within 2
        // seconds.
        long left = Duration.between(Instant.now(), Instant.parse(a.expiresAt)).getSeconds();
        assertTrue(Math.abs(s.sessionDurationSeconds - left) <= 2);
        // A reconnect sets the byte counters back to 0.
        assertEquals(0L, s.rxBytes);
        // The mtu is kept within 1280..1500.
        assertEquals(1500, send(intent.putExtra("mtu", 9000)).activeSession.mtu);

        // Stats for this session refresh its expiry and the trial.
        String later = Instant.now().plusSeconds(7200).toString(), trialEnd = Instant.now().plusSeconds(86400).toString();
        VpnUiState t = send(new Intent("com.ixvidor.app.TUNNEL_STATS").putExtra("rx_bytes", 10L).putExtra("tx_bytes", 20L)
                .putExtra("session_id", a.sessionId).putExtra("expires_at", later).putExtra("trial_status", "active")
                .putExtra("trial_expires_at", trialEnd).putExtra("trial_remaining_seconds", 86400L));
        // Because session_id matches the active session, the new expiry replaces the old one while
        // the id stays the same.
        assertEquals(later, t.activeSession.expiresAt);
        assertEquals(a.sessionId, t.activeSession.sessionId);
        assertEquals("active " + trialEnd + " 86400", t.trialStatus + " " + t.trialExpiresAt + " " + t.trialRemainingSeconds);
        assertEquals(10L, t.rxBytes);

        // A reconnect without an endpoint leaves the session and shows the error.
        intent = reconnected();
        // Without an endpoint the reconnect data is rejected.
        intent.removeExtra("endpoint");
        VpnUiState u = send(intent);
        assertEquals(activity.getString(R.string.error_reconnect_data_invalid), u.errorMessage);
        // The session from before the bad reconnect stays active.
        assertEquals(a.sessionId, u.activeSession.sessionId);
    }

    @Test
    public void failedShowsTheErrorAndReportsTheSessionStop() throws Exception {
        // A real session on the server, so the failure's stop report can be looked up by its id.
        String id = send(reconnected()).activeSession.sessionId;
        VpnUiState s = broadcast("TUNNEL_FAILED", "handshake failed", null);
        // A failure clears the connection, the active session and the start time together.
        assertTrue(!s.connected && "failed".equals(s.connectionState) && s.activeSession == null && s.connectedStartedAtMillis == null);
        assertEquals("handshake failed", s.errorMessage);
        // The stop report reaches the server later, so the test polls the server's record for this
        // session until its reason is android_client_stop.
        screen.waitUntil(() -> "android_client_stop".equals(server.stopReason(id)), TIMEOUT);

        // Without a message, the failure shows the default string.
        assertEquals(activity.getString(R.string.tunnel_failed_default), broadcast("TUNNEL_FAILED", null, null).errorMessage);
    }

    @Test
    public void stoppedTurnsOffAndEachReasonHasItsOutcome() throws Exception {
        // The reasons that end the access for good: no time left, nothing to resume.
        for (String reason : List.of("expired", "traffic_limit", "user_blocked")) {
            // Each reason is tried on a freshly reconnected session, so every stop starts from a
            // connected state.
            send(reconnected());
            VpnUiState s = broadcast("TUNNEL_STOPPED", "why: " + reason, reason);
            assertTrue("off".equals(s.connectionState) && !s.connected && s.activeSession == null);
            // These reasons set the free access time to 0 and clear reward readiness.
            assertEquals(0L, s.freeAccessRemainingSeconds);
            assertFalse(s.rewardAccessReady);
            assertEquals("why: " + reason, s.errorMessage);
        }
        // Any other reason keeps the session's remaining time to resume, with the default message.
        long left = send(reconnected()).remainingSeconds;
        VpnUiState s = broadcast("TUNNEL_STOPPED", null, "tunnel_revoked");
        assertEquals("off", s.connectionState);
        assertTrue(Math.abs(s.freeAccessRemainingSeconds - left) <= 2);
        assertTrue(s.rewardAccessReady);
        assertEquals(activity.getString(R.string.tunnel_stopped_default), s.errorMessage);
        // The user's own stop shows no message.
        send(reconnected());
        // For client_stop the broadcast carries the disconnected message, yet no error is shown.
        s = broadcast("TUNNEL_STOPPED", activity.getString(R.string.vpn_disconnected), "client_stop");
        assertEquals("off", s.connectionState);
        assertNull(s.errorMessage);
        assertTrue(s.rewardAccessReady);
    }
}
