/*
 * Drives IxviDorService under Robolectric with CONNECT and DISCONNECT intents built the way the
 * app's screen builds them. Results are checked in three places: the broadcasts the service sends
 * (started, reconnected, stopped, status, stats), the TunnelRuntimeStore and pending-stop store it
 * writes, and the server's record of why each session ended. Each test signs in a fresh user,
 * creates a real session with a new key pair, starts the service and then polls with waitFor,
 * which advances the main looper while background work finishes. Tests that need the server out of
 * reach point the ixvidor.api.base property at a closed port. stopService puts that property back
 * and clears the backend's and proxy's static state.
 */
package com.ixvidor.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import com.ixvidor.app.R;
import app.api.ClientTestBase;
import app.vpn.AmneziaWgProtocolConfig;
import app.vpn.ProtocolMode;
import app.vpn.VpnProtocol;
import app.vpn.VpnSessionAssignment;
import app.vpn.tasks.EphemeralKeyStore;
import app.vpn.tasks.PendingSessionCleanup;
import app.vpn.tasks.PendingSessionStore;
import app.vpn.tasks.TunnelRuntimeStore;
import app.vpn.tasks.UnderlyingNetworkCallback;
import app.vpn.tasks.XrayFallbackProxy;
import org.amnezia.awg.crypto.Key;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNotificationManager;
import ru.skipper.xray.skipperxray.Skipperxray;
import org.amnezia.awg.backend.GoBackend;

/**
 * The service against the stand-in server, driven by its intent contract: a CONNECT with the extras the screen
 * sends (MainActivityFunction) after it prepared the session, with the private key in the key store.
 */
public class IxviDorServiceTest extends ClientTestBase {
    /**
     * These are the broadcast actions the service sends. sent() and last() filter the
     * application's recorded broadcasts by them.
     */
    private static final String STARTED = "com.ixvidor.app.TUNNEL_STARTED";
    private static final String RECONNECTED = "com.ixvidor.app.TUNNEL_RECONNECTED";
    private static final String STOPPED = "com.ixvidor.app.TUNNEL_STOPPED";
    private static final String STATUS = "com.ixvidor.app.TUNNEL_STATUS";
    private static final String STATS = "com.ixvidor.app.TUNNEL_STATS";
    /**
     * The counter is static because JUnit makes a new instance for each test; it keeps counting
     * across the run, so no two tests share a user.
     */
    private static int users;

    private String email;
    /**
     * Holds the Base64 of the 32 random bytes from the latest prepareConnect; the config assertion
     * looks for it after PrivateKey.
     */
    private String privateKey;
    private ServiceController<IxviDorService> controller;
    /**
     * Incremented before every start command, so each command gets a new start id, as it would
     * from the system.
     */
    private int startId;

    @Before
    public void signIn() throws Exception {
        // Pre-increment, so the first test signs in as tunnel1 and the next as tunnel2.
        email = "tunnel" + (++users) + "@example.com";
        signIn(email);
    }

    @After
    public void stopService() {
        // Guarded because a test can fail before start() ever assigns the controller.
        if (controller != null) {
            controller.destroy();
        }
        // Undoes any redirect to a closed port and clears static backend and proxy state. That
        // state would otherwise carry into the next test in the same JVM.
        System.setProperty("ixvidor.api.base", server.baseUrl());
        GoBackend.unreachableEndpoints.clear();
        XrayFallbackProxy.INSTANCE.stopProxy();
    }

    @Test
    public void connectingReachesConnectedWithTheAssignmentsConfigAndLiveStatistics() throws Exception {
        // The excluded package must come out as the ExcludedApplications line of the generated
        // config.
        Intent intent = prepareConnect("phone-1", "free")
                .putStringArrayListExtra("excluded_applications", new ArrayList<>(List.of("org.example.bank")));
        // The bypass lists as a list update stores them (routes left outside the tunnel).
        Files.writeString(new File(context.getFilesDir(), "ru-bypass.json").toPath(),
                "{\"version\":\"1\",\"routes\":[\"5.8.0.0/16\"],\"compactRoutes\":[\"5.0.0.0/8\"]}");
        IxviDorService service = start(intent);
        // startForegroundService: the notification is up before any work is done.
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals("vpn_status", foreground.getChannelId());
        assertEquals(R.drawable.ic_notification, foreground.getSmallIcon().getResId());
        // The checks below assume a finished connect, so the test waits for the first STARTED
        // broadcast rather than using a fixed delay.
        waitFor("TUNNEL_STARTED", () -> !sent(STARTED).isEmpty());

        // For a clean connect, the status broadcasts are expected to be exactly these two, in this
        // order.
        assertEquals(List.of("connecting", "connected"), statuses());
        assertEquals("connected", runtime().getRuntimeState());
        // The backend is read by reflection, and its config as wg-quick text must contain each
        // value from the intent. The config string is also each assertion's message, so a failure
        // prints it.
        String config = backend(service).currentConfig.toWgQuickString();
        assertTrue(config, config.contains("PrivateKey = " + privateKey));
        assertTrue(config, config.contains("Address = " + intent.getStringExtra("interface_address")));
        assertTrue(config, config.contains("PublicKey = " + intent.getStringExtra("server_public_key")));
        assertTrue(config, config.contains("Endpoint = " + intent.getStringExtra("endpoint")));
        assertTrue(config, config.contains("Jc = " + intent.getIntExtra("awg_jc", -1)));
        assertTrue(config, config.contains("ExcludedApplications = org.example.bank"));
        // Only the routes list of the bypass file is expected in the backend; compactRoutes is
        // not.
        assertEquals("[5.8.0.0/16]", GoBackend.bypassRoutes.toString());
        // The resume request saved for a later restart must keep the server id from the intent.
        assertEquals("de-fra-1", runtime().loadResumeRequest().serverId);

        // Statistics arrive on their own schedule after the connect, so they get a separate wait.
        // An rx_bytes above zero shows that the backend reported traffic.
        waitFor("TUNNEL_STATS", () -> last(STATS) != null);
        assertEquals(intent.getStringExtra("session_id"), last(STATS).getStringExtra("session_id"));
        assertTrue(last(STATS).getLongExtra("rx_bytes", 0L) > 0L);
        assertTrue(last(STATS).hasExtra("traffic_limit_bytes"));
    }

    @Test
    public void anExpiredSessionStopsWithItsReason() throws Exception {
        // Moving the trial start six days back puts it past the five-day trial implied by the next
        // test, so the live session is over. The service is expected to stop with expired.
        stopsWith("expired", () -> server.setTrialStartedAt(email, Instant.now().minus(Duration.ofDays(6))));
    }

    @Test
    public void usedUpFreeTrafficStopsWithItsReason() throws Exception {
        // Used traffic set to exactly the limit must end the live session, and the service's stop
        // reason must be traffic_limit.
        stopsWith("traffic_limit", () -> server.setTrafficUsed(email, server.freeTrafficLimitBytes));
    }

    @Test
    public void aBlockedUserStopsWithItsReason() throws Exception {
        stopsWith("user_blocked", () -> server.blockUser(email, true));
    }

    @Test
    public void aFreeSessionIsWarnedBeforeItsEndAndStoppedAtIt() throws Exception {
        // The trial, and with it the free session, ends in three seconds; the server is then out of reach.
        server.setTrialStartedAt(email, Instant.now().minus(Duration.ofDays(5)).plusSeconds(3));
        // The API becomes unreachable only after the connect. The warning and the stop must
        // therefore come from the expiry time the service already holds, not from a server answer.
        IxviDorService service = connected(prepareConnect("phone-1", "free"));
        System.setProperty("ixvidor.api.base", "http://127.0.0.1:" + closedPort() + "/client");
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        // The expected warning id is 60 + 200 = 260, the same id the next line reads the channel
        // from.
        waitFor("the one-minute alert", () -> notifications.getNotification(60 + 200) != null);
        assertEquals("vpn_alerts", notifications.getNotification(260).getChannelId());

        waitFor("TUNNEL_STOPPED", () -> last(STOPPED) != null);
        assertEquals("expired", last(STOPPED).getStringExtra("stop_reason"));
        // A null currentTunnel means the backend holds no tunnel any more.
        assertNull(backend(service).currentTunnel);
    }

    @Test
    public void disconnectStopsTheTunnelAndTheRemoteSession() throws Exception {
        Intent intent = prepareConnect("phone-1", "free");
        IxviDorService service = connected(intent);
        // DISCONNECT reaches the already running instance as a further start command through the
        // same controller.
        send(new Intent(context, IxviDorService.class).setAction("com.ixvidor.app.DISCONNECT"));
        waitFor("TUNNEL_STOPPED", () -> last(STOPPED) != null);

        assertEquals("client_stop", last(STOPPED).getStringExtra("stop_reason"));
        // Locally the stop is broadcast as client_stop, while the reason sent to the server is
        // android_service_disconnect.
        assertEquals("android_service_disconnect", server.stopReason(intent.getStringExtra("session_id")));
        assertNull(backend(service).currentTunnel);
        assertEquals("off", runtime().getRuntimeState());
        assertNull(runtime().loadResumeRequest());
        // This is true only if the service called stopSelf itself; the test has not destroyed it
        // yet.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aStopTheServerMissesIsQueuedAndRetried() throws Exception {
        Intent intent = prepareConnect("phone-1", "free");
        String sessionId = intent.getStringExtra("session_id");
        connected(intent);
        // Requests to this just-released port find nothing listening, so the remote stop call
        // fails.
        System.setProperty("ixvidor.api.base", "http://127.0.0.1:" + closedPort() + "/client");
        send(new Intent(context, IxviDorService.class).setAction("com.ixvidor.app.DISCONNECT"));
        waitFor("TUNNEL_STOPPED", () -> last(STOPPED) != null);

        // The server never received the stop, so it still has no reason for the session.
        assertNull(server.stopReason(sessionId));
        // The failed stop must be kept as exactly one PendingSessionCleanup holding the session id
        // and the reason the server would have received.
        List<?> queue = new PendingSessionStore(context).readQueue();
        assertEquals(1, queue.size());
        assertEquals(sessionId, ((PendingSessionCleanup) queue.get(0)).sessionId);
        assertEquals("android_service_disconnect", ((PendingSessionCleanup) queue.get(0)).reason);

        // The server is back; the next start of the service retries the stop.
        controller.destroy();
        System.setProperty("ixvidor.api.base", server.baseUrl());
        // Only create() runs here, with no start command. Draining the queue is therefore expected
        // from service creation alone.
        controller = Robolectric.buildService(IxviDorService.class).create();
        waitFor("the queued stop", () -> new PendingSessionStore(context).readQueue().isEmpty());
        assertEquals("android_service_disconnect", server.stopReason(sessionId));
    }

    @Test
    public void networkLossWaitsForTheNetworkAndComesBack() throws Exception {
        Intent intent = prepareConnect("phone-1", "free");
        IxviDorService service = start(intent);
        // The test finds the service's UnderlyingNetworkCallback in the shadow ConnectivityManager
        // and calls it directly to simulate network changes.
        UnderlyingNetworkCallback callback = networkCallback();
        // Ids 100 and 101 only need to differ, so that the later network is a new one and not the
        // lost one coming back.
        Network wifi = network(100, NetworkCapabilities.TRANSPORT_WIFI);
        callback.onAvailable(wifi);
        waitFor("TUNNEL_STARTED", () -> !sent(STARTED).isEmpty());

        callback.onLost(wifi);
        waitFor("waiting_network", () -> statuses().contains("waiting_network"));
        assertEquals("waiting_network", runtime().getRuntimeState());

        callback.onAvailable(network(101, NetworkCapabilities.TRANSPORT_CELLULAR));
        waitFor("TUNNEL_RECONNECTED", () -> last(RECONNECTED) != null);
        List<String> statuses = statuses();
        // Only the last two statuses are compared, because the list also holds those of the first
        // connect.
        assertEquals(List.of("waiting_network", "connected"), statuses.subList(statuses.size() - 2, statuses.size()));
        String sessionId = last(RECONNECTED).getStringExtra("session_id");
        // Coming back on a new network is expected to open a new server session, and that new
        // session must still be live.
        assertNotEquals(intent.getStringExtra("session_id"), sessionId);
        assertEquals(sessionId, service.getSessionId());
        assertNull(server.stopReason(sessionId));
    }

    @Test
    public void noHandshakeRecoversThroughTheXrayFallback() throws Exception {
        Intent intent = prepareConnect("phone-1", "free");
        // UDP to the endpoint is dropped: no handshake over it.
        GoBackend.unreachableEndpoints.add(intent.getStringExtra("endpoint"));
        IxviDorService service = start(intent);
        waitFor("TUNNEL_RECONNECTED", () -> last(RECONNECTED) != null);

        // The first session must be closed on the server with no_handshake before the service
        // reconnects through the local fallback proxy.
        assertEquals("no_handshake", server.stopReason(intent.getStringExtra("session_id")));
        assertTrue(statuses().contains("reconnecting"));
        assertEquals("connected", runtime().getRuntimeState());
        assertTrue(last(RECONNECTED).getBooleanExtra("through_xray", false));
        assertTrue(Skipperxray.running());
        String config = backend(service).currentConfig.toWgQuickString();
        assertTrue(config, config.contains("Endpoint = 127.0.0.1:" + XrayFallbackProxy.localPort));
        // No STARTED broadcast was sent: the only success announced is the RECONNECTED one after
        // the fallback.
        assertTrue(sent(STARTED).isEmpty());
    }

    @Test
    public void aStaleConnectIsCancelled() throws Exception {
        // Premium allows two devices, so both sessions stay open on the server.
        JSONObject order = await(c -> api.createOrder("premium-1m", "order-" + email, email, c));
        // Returns true only if the order was still pending, after which the user counts as premium
        // for the next two sessions.
        assertTrue(server.markOrderPaid(order.getString("id")));
        Intent first = prepareConnect("phone-1", "premium");
        Intent second = prepareConnect("phone-2", "premium");
        IxviDorService service = start(first);
        // The second CONNECT arrives while the first may still be connecting. The first is
        // expected to be dropped and the second connected.
        send(second);
        waitFor("TUNNEL_STARTED", () -> !sent(STARTED).isEmpty());
        waitFor("the stale session's stop", () -> server.stopReason(first.getStringExtra("session_id")) != null);

        assertEquals("stale_connect_cancelled", server.stopReason(first.getStringExtra("session_id")));
        assertNull(server.stopReason(second.getStringExtra("session_id")));
        // Exactly one STARTED broadcast: the cancelled connect must never announce itself.
        assertEquals(1, sent(STARTED).size());
        assertTrue(backend(service).currentConfig.toWgQuickString().contains("Address = " + second.getStringExtra("interface_address")));
    }

    @Test
    public void resumeAfterRestartBringsTheTunnelBack() throws Exception {
        Intent intent = prepareConnect("phone-1", "free");
        connected(intent);
        // The process dies; the system starts the always-on VPN again.
        controller.destroy();
        // A new instance is started with only the android.net.VpnService action and no CONNECT
        // extras, so any tunnel it brings up has to come from the saved resume request.
        controller = Robolectric.buildService(IxviDorService.class, new Intent("android.net.VpnService")).create().startCommand(0, 1);
        waitFor("TUNNEL_RECONNECTED", () -> last(RECONNECTED) != null);

        String sessionId = last(RECONNECTED).getStringExtra("session_id");
        assertNotEquals(intent.getStringExtra("session_id"), sessionId);
        assertNull(server.stopReason(sessionId));
        assertEquals("connected", runtime().getRuntimeState());
        // The application's broadcast list survives the destroy, so the count is two: the original
        // connect and the resumed one.
        assertEquals(2, sent(STARTED).size());
        // The resume request is expected to still hold the restored tunnel's device id.
        assertEquals("phone-1", runtime().loadResumeRequest().deviceId);
    }

    // ---- helpers ----

    private void stopsWith(String reason, Runnable serverState) throws Exception {
        IxviDorService service = connected(prepareConnect("phone-1", "free"));
        // The server state changes only after the tunnel is up. The stop therefore has to come
        // from the running session, not from a refused session creation.
        serverState.run();
        waitFor("TUNNEL_STOPPED", () -> last(STOPPED) != null);

        assertEquals(reason, last(STOPPED).getStringExtra("stop_reason"));
        assertNull(backend(service).currentTunnel);
        assertEquals("off", runtime().getRuntimeState());
        assertNull(runtime().loadResumeRequest());
    }

    /** What the screen does before CONNECT: a key pair, the session, the private key in the key store. */
    private Intent prepareConnect(String deviceId, String plan) throws Exception {
        // The key pair is made as the screen makes it: 32 random bytes as the private key, with
        // the public key derived by the AmneziaWG Key class.
        byte[] raw = new byte[32];
        new SecureRandom().nextBytes(raw);
        privateKey = Base64.getEncoder().encodeToString(raw);
        String publicKey = Key.generatePublicKey(Key.fromBase64(privateKey)).toBase64();
        // Only AMNEZIAWG is offered, and the awg extras below read the assignment's
        // amneziaWgConfig, so this helper relies on an AmneziaWG assignment.
        VpnSessionAssignment a = await(c -> api.createSession("de-fra-1", deviceId, "Test phone", publicKey, plan, ProtocolMode.AUTO,
                Set.of(VpnProtocol.AMNEZIAWG), false, null, false, c));
        // The intent carries only a reference (the session id) as private_key_reference. The key
        // itself must be in the store under that id before the service starts.
        new EphemeralKeyStore(context).putKey(a.sessionId, privateKey);
        Intent intent = new Intent(context, IxviDorService.class).setAction("com.ixvidor.app.CONNECT")
                .putExtra("session_id", a.sessionId).putExtra("session_mode", a.mode).putExtra("protocol_mode", "auto")
                .putExtra("protocol", a.protocol.value).putExtra("requested_protocol", a.requestedProtocol.value)
                .putExtra("fallback_applied", a.fallbackApplied).putExtra("expires_at", a.expiresAt).putExtra("server_id", "de-fra-1")
                .putExtra("device_id", deviceId).putExtra("device_name", "Test phone").putExtra("client_public_key", publicKey)
                .putExtra("traffic_limit_bytes", 0L).putExtra("traffic_remaining_bytes", 0L).putExtra("auto_reconnect_enabled", true)
                .putExtra("kill_switch_enabled", false).putExtra("private_key_reference", a.sessionId).putExtra("mtu", a.mtu)
                .putExtra("adaptive_mtu_enabled", true).putExtra("ipv6_leak_protection_enabled", true)
                .putExtra("interface_address", a.interfaceAddress).putExtra("endpoint", a.endpoint)
                .putExtra("server_public_key", a.serverPublicKey).putStringArrayListExtra("dns", new ArrayList<>(a.dns))
                .putStringArrayListExtra("excluded_applications", new ArrayList<>())
                .putStringArrayListExtra("allowed_ips", new ArrayList<>(a.allowedIps));
        // The junk-packet, header and padding settings are copied unchanged from the assignment's
        // config. The connect test checks that awg_jc comes out as Jc.
        AmneziaWgProtocolConfig awg = a.amneziaWgConfig;
        return intent.putExtra("awg_profile_version", awg.profileVersion).putExtra("awg_jc", awg.junkPacketCount)
                .putExtra("awg_jmin", awg.junkPacketMinSize).putExtra("awg_jmax", awg.junkPacketMaxSize)
                .putExtra("awg_s1", awg.initPacketJunkSize).putExtra("awg_s2", awg.responsePacketJunkSize)
                .putExtra("awg_s3", awg.cookieReplyPacketJunkSize).putExtra("awg_s4", awg.transportPacketJunkSize)
                .putExtra("awg_h1", awg.initPacketMagicHeader).putExtra("awg_h2", awg.responsePacketMagicHeader)
                .putExtra("awg_h3", awg.underloadPacketMagicHeader).putExtra("awg_h4", awg.transportPacketMagicHeader)
                .putStringArrayListExtra("awg_special_junk", new ArrayList<>((List<String>) awg.specialJunkPackets))
                .putExtra("awg_header_protection_key", awg.headerProtectionKey).putExtra("awg_random_trailers", awg.randomTrailers)
                .putExtra("awg_disable_cookies", awg.disableCookies).putExtra("awg_content_padding", awg.contentPaddingAddition);
    }

    /**
     * Binding port 0 lets the OS pick a free port, and the socket closes at the end of the try. No
     * server is then listening on that port, so a URL built on it points at nothing.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private IxviDorService start(Intent intent) {
        // create() and then startCommand, the order the system uses for a started service; flags
        // are 0, and the start id is fresh.
        controller = Robolectric.buildService(IxviDorService.class, intent).create().startCommand(0, ++startId);
        return controller.get();
    }

    private IxviDorService connected(Intent intent) {
        IxviDorService service = start(intent);
        waitFor("TUNNEL_STARTED", () -> !sent(STARTED).isEmpty());
        return service;
    }

    private void send(Intent intent) {
        // Reuses the running service: withIntent replaces the intent that the next startCommand
        // delivers.
        controller.withIntent(intent).startCommand(0, ++startId);
    }

    private TunnelRuntimeStore runtime() {
        return new TunnelRuntimeStore(context);
    }

    /**
     * Returns every matching broadcast the application recorded during the test, not only new
     * ones, so the counts include earlier connects.
     */
    private List<Intent> sent(String action) {
        return shadowOf((Application) context).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction()))
                .collect(Collectors.toList());
    }

    private Intent last(String action) {
        List<Intent> intents = sent(action);
        // Null when none has been sent yet, which is what the waitFor conditions poll for.
        return intents.isEmpty() ? null : intents.get(intents.size() - 1);
    }

    private List<String> statuses() {
        // The connection_state extras, in the order they were broadcast.
        return sent(STATUS).stream().map(i -> i.getStringExtra("connection_state")).collect(Collectors.toList());
    }

    /** Runs the main looper, moving its clock on in small steps, until the condition holds (engine and API calls run on IO threads). */
    private static void waitFor(String what, BooleanSupplier done) {
        // Wall time bounds the wait at 20 s, while looper time moves 50 ms per round so delayed
        // main-thread posts come due. The 2 ms sleep gives the IO threads real time to run.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000L;
        while (true) {
            // The looper is idled before the check, so work already queued runs first. The
            // condition is read before the deadline test, so a condition met in the last round
            // still passes.
            looper.idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            looper.idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Converted to an AssertionError so that waitFor and its callers need no throws
                // clause.
                throw new AssertionError(e);
            }
        }
    }

    private static GoBackend backend(IxviDorService service) throws Exception {
        // The backend field is private to AmneziaWgClientTunnelEngine. field.get throws
        // IllegalArgumentException if activeEngine is not that engine.
        Field field = AmneziaWgClientTunnelEngine.class.getDeclaredField("backend");
        field.setAccessible(true);
        return (GoBackend) field.get(service.activeEngine);
    }

    private UnderlyingNetworkCallback networkCallback() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // orElseThrow fails the test with NoSuchElementException when no UnderlyingNetworkCallback
        // is registered.
        return shadowOf(manager).getNetworkCallbacks().stream().filter(c -> c instanceof UnderlyingNetworkCallback)
                .map(c -> (UnderlyingNetworkCallback) c).findFirst().orElseThrow();
    }

    /** A validated internet network with one transport. */
    private Network network(int id, int transport) {
        // The capabilities are registered with the shadow ConnectivityManager, so that a lookup
        // for this network returns them.
        Network network = ShadowNetwork.newInstance(id);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkCapabilities(network, capabilities);
        return network;
    }
}
