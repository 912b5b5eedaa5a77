// Stand-in for the AmneziaWG config library's Peer: one parsed [Peer] section (no project file names it; the config classes use it).
package org.amnezia.awg.config;

import org.amnezia.awg.crypto.Key;
import org.amnezia.awg.crypto.KeyFormatException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

/**
 * Parses the trimmed Key = value lines of one [Peer] section into an immutable peer and writes it
 * back in wg-quick form. Keys match case-insensitively, and a later line replaces an earlier one,
 * except AllowedIPs, whose networks accumulate in order. An unknown key, a missing PublicKey, a
 * keepalive outside 0 to 65535 or an unreadable value ends in BadConfigException, with any key,
 * number or parse error as its cause. A keepalive of 0 or off is stored as empty.
 */
public final class Peer {
    public final Key publicKey;
    public final Optional<Key> presharedKey;
    /** "host:port", "[v6 address]:port" for IPv6; a peer without one never starts a handshake. */
    public final Optional<String> endpoint;
    public final Set<InetNetwork> allowedIps;
    /** Seconds; empty when off. */
    public final Optional<Integer> persistentKeepalive;

    private Peer(Key publicKey, Optional<Key> presharedKey, Optional<String> endpoint, Set<InetNetwork> allowedIps, Optional<Integer> persistentKeepalive) {
        this.publicKey = publicKey;
        this.presharedKey = presharedKey;
        this.endpoint = endpoint;
        this.allowedIps = Collections.unmodifiableSet(allowedIps);
        this.persistentKeepalive = persistentKeepalive;
    }

    /** Reads the trimmed, comment-free lines of one [Peer] section. PublicKey is required. */
    public static Peer parse(List<String> lines) throws BadConfigException {
        Key publicKey = null;
        Optional<Key> presharedKey = Optional.empty();
        Optional<String> endpoint = Optional.empty();
        Set<InetNetwork> allowedIps = new LinkedHashSet<>();
        Optional<Integer> keepalive = Optional.empty();
        try {
            for (String line : lines) {
                Attribute attribute = Attribute.parse(line).orElseThrow(new ParseErrorSupplier(2));
                String value = attribute.value;
                switch (attribute.key.toLowerCase(Locale.ENGLISH)) {
                    case "publickey":
                        publicKey = Key.fromBase64(value);
                        break;
                    case "presharedkey":
                        presharedKey = Optional.of(Key.fromBase64(value));
                        break;
                    case "endpoint":
                        endpoint = Optional.of(checkEndpoint(value));
                        break;
                    case "allowedips":
                        for (String network : Attribute.LIST_SEPARATOR.split(value)) {
                            allowedIps.add(InetNetwork.parse(network));
                        }
                        break;
                    case "persistentkeepalive":
                        int seconds = "off".equalsIgnoreCase(value) ? 0 : Integer.parseInt(value);
                        if (seconds < 0 || seconds > 65535) {
                            throw new BadConfigException(null);
                        }
                        keepalive = seconds == 0 ? Optional.empty() : Optional.of(seconds);
                        break;
                    default:
                        throw new BadConfigException(null);
                }
            }
        } catch (KeyFormatException | ParseException | NumberFormatException e) {
            throw new BadConfigException(e);
        }
        if (publicKey == null) {
            throw new BadConfigException(null);
        }
        return new Peer(publicKey, presharedKey, endpoint, allowedIps, keepalive);
    }

    // The port is the text after the last ':'; an IPv6 host must be in brackets, any other host must
    // be a numeric IPv4 address or a host name.
    private static String checkEndpoint(String endpoint) throws ParseException {
        int colon = endpoint.lastIndexOf(':');
        String host = colon < 0 ? "" : endpoint.substring(0, colon);
        String port = colon < 0 ? "" : endpoint.substring(colon + 1);
        if (!port.matches("[0-9]{1,5}") || Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535) {
            throw new ParseException(Integer.class, endpoint, "missing or invalid port", null);
        }
        if (host.startsWith("[") && host.endsWith("]")) {
            String address = host.substring(1, host.length() - 1);
            if (address.indexOf(':') < 0) {
                throw new ParseException(String.class, endpoint, "only IPv6 addresses go in brackets", null);
            }
            InetAddresses.parse(address);
        } else if (host.indexOf(':') >= 0) {
            throw new ParseException(String.class, endpoint, "an IPv6 host must be in brackets", null);
        } else if (!InetAddresses.HOSTNAME.matcher(host).matches()) {
            // A numeric IPv4 address matches the host-name pattern too.
            throw new ParseException(String.class, endpoint, "not an address or host name", null);
        }
        return endpoint;
    }

    public String toWgQuickString() {
        StringBuilder text = new StringBuilder("[Peer]\n");
        text.append("PublicKey = ").append(publicKey.toBase64()).append('\n');
        presharedKey.ifPresent(key -> text.append("PresharedKey = ").append(key.toBase64()).append('\n'));
        endpoint.ifPresent(value -> text.append("Endpoint = ").append(value).append('\n'));
        Interface.appendList(text, "AllowedIPs", allowedIps);
        persistentKeepalive.ifPresent(value -> text.append("PersistentKeepalive = ").append(value).append('\n'));
        return text.toString();
    }
}
