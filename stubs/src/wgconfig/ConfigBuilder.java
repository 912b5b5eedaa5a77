// Stand-in for the AmneziaWG config library's Interface.Builder: the [Interface] values, filled in by the config parser.
package wgconfig;

import crypto.WgKey;

import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import scope.ServiceScope;

/** Numeric options hold only positive values; an empty Optional means "not set". */
public final class ConfigBuilder {
    public final Set<AllowedIp> addresses = new LinkedHashSet<>();
    public final Set<InetAddress> dnsServers = new LinkedHashSet<>();
    public final Set<String> dnsSearchDomains = new LinkedHashSet<>();
    public final Set<String> excludedApplications = new LinkedHashSet<>();
    public final Set<String> includedApplications = new LinkedHashSet<>();
    /** Required; made from PrivateKey. */
    public ServiceScope keyPair;
    public Optional<Integer> listenPort = Optional.empty();
    public Optional<Integer> mtu = Optional.empty();
    public Optional<Integer> junkPacketCount = Optional.empty();
    public Optional<Integer> junkPacketMinSize = Optional.empty();
    public Optional<Integer> junkPacketMaxSize = Optional.empty();
    public Optional<Integer> initPacketJunkSize = Optional.empty();
    public Optional<Integer> responsePacketJunkSize = Optional.empty();
    public Optional<Integer> cookieReplyPacketJunkSize = Optional.empty();
    public Optional<Integer> transportPacketJunkSize = Optional.empty();
    public Optional<String> initPacketMagicHeader = Optional.empty();
    public Optional<String> responsePacketMagicHeader = Optional.empty();
    public Optional<String> underloadPacketMagicHeader = Optional.empty();
    public Optional<String> transportPacketMagicHeader = Optional.empty();
    public Optional<String> specialJunk1 = Optional.empty();
    public Optional<String> specialJunk2 = Optional.empty();
    public Optional<String> specialJunk3 = Optional.empty();
    public Optional<String> specialJunk4 = Optional.empty();
    public Optional<String> specialJunk5 = Optional.empty();
    public Optional<WgKey> headerProtectionKey = Optional.empty();
    public Optional<String> randomTrailers = Optional.empty();
    public Optional<String> disableCookies = Optional.empty();
    public Optional<String> contentPaddingAddition = Optional.empty();
    public Optional<String> keepaliveTimeout = Optional.empty();
    public Optional<String> maxHandshakeAttempts = Optional.empty();
    public Optional<String> rekeyAfterTime = Optional.empty();
    public Optional<String> rekeyTimeout = Optional.empty();
    public Optional<String> rejectAfterTime = Optional.empty();
}
