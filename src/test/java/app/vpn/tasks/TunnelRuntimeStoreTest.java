/*
 * Checks how the saved connect request is read back for a resume. loadResumeRequest gives null
 * when nothing is stored or the device id is missing; otherwise it fills a blank device name, a
 * missing requested mode and the auto-reconnect flag with defaults, drops blank excluded apps, and
 * maps an unknown protocol mode to AUTO. The runtime state is kept apart from the request, and the
 * stored MTU is capped.
 */
package app.vpn.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.vpn.ProtocolMode;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TunnelRuntimeStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aStoredRequestIsReadBackWithItsDefaults() {
        TunnelRuntimeStore store = new TunnelRuntimeStore(context);
        assertNull(store.loadResumeRequest());
        store.prefs.edit().putBoolean("requested", true).putString("server_id", "de-1").putString("device_id", "android-1")
            .putString("device_name", " ").putString("protocol_mode", "wireguard").putBoolean("kill_switch", true)
            .putStringSet("excluded_apps", Set.of("org.example.bank", " ")).commit();

        TunnelResumeRequest request = store.loadResumeRequest();
        assertEquals("de-1", request.serverId);
        assertEquals("Устройство Android", request.deviceName);
        assertEquals("free", request.requestedMode);
        assertEquals(ProtocolMode.AUTO, request.protocolMode);
        assertTrue(request.killSwitchEnabled && request.autoReconnectEnabled);
        assertEquals(List.of("org.example.bank"), request.excludedApplications);

        // Setting the state before clearing shows that clearResumeRequest leaves the runtime state
        // alone.
        store.setRuntimeState("connected", null);
        store.clearResumeRequest();
        assertNull(store.loadResumeRequest());
        assertEquals("connected", store.getRuntimeState());
    }

    @Test
    public void aRequestWithoutDeviceIsNotResumed() {
        TunnelRuntimeStore store = new TunnelRuntimeStore(context);
        store.prefs.edit().putBoolean("requested", true).putString("server_id", "de-1").commit();
        assertNull(store.loadResumeRequest());
        // 9000 is above the cap, so 1500 is what gets stored.
        store.setActiveMtu(9000);
        assertEquals(1500, store.prefs.getInt("active_mtu", 0));
    }
}
