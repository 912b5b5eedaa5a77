package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Opens API connections. While a VPN network is up, a connection goes out through the underlying non-VPN network
 * that has internet, so the API stays reachable when the tunnel does not carry traffic; otherwise it takes the
 * default route.
 */
public final class NetworkRouter {
    public final ConnectivityManager connectivityManager;

    public NetworkRouter(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // True when one of the VPN networks carries validated internet traffic, so the plain route through it is worth
    // a first try.
    public final boolean isVpnActive(List vpnCapabilities) {
        for (Object item : vpnCapabilities) {
            NetworkCapabilities capabilities = (NetworkCapabilities) item;
            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                return true;
            }
        }
        return false;
    }

    // Declares no checked exception, as its Kotlin callers (through MethodReference kinds 13 to 15) expect; an
    // IOException from opening still reaches the caller.
    public final HttpURLConnection openBestConnection(URL url) {
        boolean vpnUp = false;
        Network underlying = null;
        for (Network network : this.connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                continue;
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                vpnUp = true;
            } else if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && (underlying == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
                underlying = network;
            }
        }
        try {
            return (HttpURLConnection) (vpnUp && underlying != null ? underlying.openConnection(url) : url.openConnection());
        } catch (IOException e) {
            throw NetworkRouter.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
