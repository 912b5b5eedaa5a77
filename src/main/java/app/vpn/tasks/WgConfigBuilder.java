package app.vpn.tasks;

import com.wireguard.config.Config;
import org.amnezia.awg.config.BadConfigException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the WireGuard config for an assignment. The text is made as for AmneziaWG, without the
 * AmneziaWG keys and without the bypass ranges, and is then parsed so that every value is checked.
 */
public final class WgConfigBuilder {
    private WgConfigBuilder() {
    }

    public static Config build(String privateKeyBase64, String address, List<String> dns, String serverPublicKey, String endpoint, List<String> allowedIps, List<String> excludedApplications, int mtu, boolean blockIpv6WhenUnsupported) throws IOException, BadConfigException {
        // An empty AllowedIPs list means the default IPv4 route.
        List<String> routes = new ArrayList<>(allowedIps.isEmpty() ? List.of("0.0.0.0/0") : allowedIps);
        boolean hasIpv6 = address.indexOf(':') >= 0;
        for (String allowedIp : allowedIps) {
            if (allowedIp.indexOf(':') >= 0) {
                hasIpv6 = true;
            }
        }
        // Without IPv6 in the assignment, ::/0 keeps IPv6 traffic from leaving outside the tunnel.
        if (blockIpv6WhenUnsupported && !hasIpv6) {
            routes.add("::/0");
        }
        StringBuilder builder = new StringBuilder();
        builder.append("[Interface]\n");
        builder.append("PrivateKey = ").append(privateKeyBase64).append('\n');
        builder.append("Address = ").append(address).append('\n');
        // The MTU is clamped into 1280..1500.
        builder.append("MTU = ").append(Math.max(1280, Math.min(mtu, 1500))).append('\n');
        if (!dns.isEmpty()) {
            builder.append("DNS = ").append(String.join(", ", dns)).append('\n');
        }
        if (!excludedApplications.isEmpty()) {
            builder.append("ExcludedApplications = ").append(String.join(", ", excludedApplications)).append('\n');
        }
        builder.append("\n[Peer]\n");
        builder.append("PublicKey = ").append(serverPublicKey).append('\n');
        builder.append("Endpoint = ").append(endpoint).append('\n');
        builder.append("AllowedIPs = ").append(String.join(", ", routes)).append('\n');
        builder.append("PersistentKeepalive = 25\n");
        return Config.parse(new BufferedReader(new StringReader(builder.toString())));
    }
}
