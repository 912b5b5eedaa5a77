/*
 * Drives a real connect and disconnect through MainActivity against the test backend. It then
 * checks each layer the request passed through: the server's session, the ephemeral key store, the
 * running service, the tunnel backend's config and the persisted runtime state. Sign-in runs
 * before each test, and the service host is stopped after it so the service it holds does not
 * carry into the next test.
 */
package com.ixvidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.Screen;
import app.ServiceHost;
import app.api.ClientTestBase;
import app.ui.VpnUiState;
import app.vpn.tasks.EphemeralKeyStore;
import app.vpn.tasks.TunnelRuntimeStore;
import com.ixvidor.app.vpn.AmneziaWgClientTunnelEngine;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.amnezia.awg.backend.GoBackend;

/**
 * The connect path as the program joins it: the connect button, ConnectCoroutine and prepareSession on the
 * stand-in, MainActivityFunction(0) with the key store and CONNECT, the service, TUNNEL_STARTED back to the screen;
 * then disconnect (MainActivityTask(4)).
 */
public class ConnectTest extends ClientTestBase {
    private static final Duration TIMEOUT = Duration.ofSeconds(20);
    /**
     * Handed to the screen at sign-in; the test later reads the running service through it.
     */
    private final ServiceHost host = new ServiceHost();
    private MainActivity activity;
    private Screen screen;

    @Before
    public void signIn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new Screen(activity);
        screen.host = host;
        screen.type("Почта", "conn@example.com");
        screen.tap("Получить код");
        screen.waitUntil(() -> screen.shows("Код"), TIMEOUT);
        screen.type("Код", server.lastCode("conn@example.com"));
        screen.tap("Войти");
        // Waiting for the server list as well keeps the connect tap from racing the list load.
        screen.waitUntil(() -> screen.shows("Подключить") && !state().servers.isEmpty(), TIMEOUT);
    }

    @After
    public void stop() {
        host.stop();
    }

    private VpnUiState state() {
        return (VpnUiState) activity.getViewModel().uiState.getValue();
    }

    @Test
    public void theConnectButtonConnectsThroughTheServiceAndDisconnectTurnsItOff() throws Exception {
        assertTrue(screen.tap("Подключить"));
        screen.waitUntil(() -> state().connected && "connected".equals(state().connectionState), TIMEOUT);
        String sessionId = state().activeSession.sessionId;
        // prepareSession made the session on the stand-in; the key went to the key store, the service built the tunnel.
        assertNull(server.stopReason(sessionId));
        // The key store keeps the key only until the service takes it, so its absence shows the
        // hand-off happened.
        assertFalse("the service took the key", new EphemeralKeyStore(activity).prefs.contains(sessionId));
        assertEquals(sessionId, host.service().getSessionId());
        String config = backend().currentConfig.toWgQuickString();
        assertTrue(config, config.contains("Address = " + state().activeSession.interfaceAddress));
        assertTrue(config, config.contains("Endpoint = " + state().activeSession.endpoint));
        assertEquals("connected", new TunnelRuntimeStore(activity).getRuntimeState());
        // rxBytes above zero shows traffic counters are arriving from the tunnel before disconnect
        // is tried.
        screen.waitUntil(() -> state().rxBytes > 0L && screen.shows("Отключить"), TIMEOUT);

        assertTrue(screen.tap("Отключить"));
        // Waits on both sides: the local runtime state turning off and the server recording a stop
        // reason for the session.
        screen.waitUntil(() -> "off".equals(new TunnelRuntimeStore(activity).getRuntimeState()) && server.stopReason(sessionId) != null, TIMEOUT);
        assertEquals("off", state().connectionState);
        assertFalse(state().connected);
        assertNull(backend().currentTunnel);
        assertTrue(screen.shows("Подключить"));
    }

    /**
     * Reads the private backend field of the active engine by reflection so the test can see the
     * tunnel config and whether a tunnel is still up; renaming that field breaks this test.
     */
    private GoBackend backend() throws Exception {
        Field field = AmneziaWgClientTunnelEngine.class.getDeclaredField("backend");
        field.setAccessible(true);
        return (GoBackend) field.get(host.service().activeEngine);
    }
}
