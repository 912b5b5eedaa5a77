package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import androidx.test.core.app.ApplicationProvider;
import app.vpn.tasks.WireGuardTunnel;
import com.ixvidor.app.vpn.AmneziaWgClientTunnelEngine;
import com.ixvidor.app.vpn.IxviDorService;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;
import org.amnezia.awg.backend.GoBackend;
import org.amnezia.awg.config.InetNetwork;
import org.amnezia.awg.config.Config;
import org.amnezia.awg.config.Peer;

/**
 * The system's part for the VPN service: Robolectric only records the intents the app starts services with, so each one
 * for IxviDorService is handed to one running instance, made with a ServiceController on the first (and again after
 * the service stopped itself). While the service's tunnel is up, ConnectivityManager lists its VPN network, as Android
 * does: validated, with the tunnel's DNS servers and a route for each AllowedIPs entry.
 */
public final class ServiceHost implements Runnable {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ServiceController<IxviDorService> controller;
    private int startId;
    private Network vpnNetwork;
    private Config listedConfig;

    /** The user has allowed the app's notifications and, on the system's consent screen, its VPN. */
    public ServiceHost() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowVpnService.setPrepareResult(null);
    }

    /** Passes on the intents started since the last call. */
    @Override
    public void run() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null || !IxviDorService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            if (controller != null && shadowOf(controller.get()).isStoppedBySelf()) {
                stop();
            }
            controller = controller == null ? Robolectric.buildService(IxviDorService.class, intent).create() : controller.withIntent(intent);
            controller.startCommand(0, ++startId);
        }
        listTunnelNetwork();
    }

    /** Lists the tunnel's network while it is up, anew when its config changes, and drops it when it goes down. */
    private void listTunnelNetwork() {
        Config config = tunnelConfig();
        if (config == listedConfig) {
            return;
        }
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        if (vpnNetwork != null) {
            connectivity.removeNetwork(vpnNetwork);
            vpnNetwork = null;
        }
        listedConfig = config;
        if (config == null) {
            return;
        }
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("tun0");
        config.interfaceSection.dnsServers.forEach(link::addDnsServer);
        for (Peer peer : config.peers) {
            for (InetNetwork ip : peer.allowedIps) {
                link.addRoute(new RouteInfo(new IpPrefix(ip.address, ip.mask), null, "tun0", RouteInfo.RTN_UNICAST));
            }
        }
        vpnNetwork = ShadowNetwork.newInstance(100);
        connectivity.addNetwork(vpnNetwork, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        connectivity.setNetworkCapabilities(vpnNetwork, capabilities);
        connectivity.setLinkProperties(vpnNetwork, link);
    }

    /** The config of the running service's tunnel while it is up, or null. */
    private Config tunnelConfig() {
        Object engine = service() == null ? null : service().activeEngine;
        if (engine instanceof WireGuardTunnel) {
            synchronized (((WireGuardTunnel) engine).backend) {
                com.wireguard.config.Config config = ((WireGuardTunnel) engine).backend.currentConfig;
                return config == null ? null : config.config;
            }
        }
        if (engine instanceof AmneziaWgClientTunnelEngine) {
            try {
                Field field = AmneziaWgClientTunnelEngine.class.getDeclaredField("backend");
                field.setAccessible(true);
                GoBackend backend = (GoBackend) field.get(engine);
                synchronized (backend) {
                    return backend.currentConfig;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /** The running service, or null. */
    public IxviDorService service() {
        return controller == null ? null : controller.get();
    }

    public void stop() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        listTunnelNetwork();
    }
}
