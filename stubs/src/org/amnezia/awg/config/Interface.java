// Stand-in for the AmneziaWG config library's Interface: the finished [Interface] section, which writes itself as wg-quick text.
package org.amnezia.awg.config;

import org.amnezia.awg.crypto.Key;
import org.amnezia.awg.crypto.KeyPair;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class Interface {
    public final KeyPair keyPair;
    public final Set<InetNetwork> addresses;
    public final Set<InetAddress> dnsServers;
    public final Set<String> dnsSearchDomains;
    public final Set<String> excludedApplications;
    public final Set<String> includedApplications;
    /** The single-valued options under their wg-quick keys, in the order they are written. */
    public final Map<String, Optional<?>> options = new LinkedHashMap<>();

    public Interface(Builder builder) {
        // A missing key pair fails here with a NullPointerException, whereas the library's
        // Interface.Builder.build() reports a missing private key as a BadConfigException.
        keyPair = Objects.requireNonNull(builder.keyPair, "An [Interface] section needs a private key");
        addresses = Collections.unmodifiableSet(new LinkedHashSet<>(builder.addresses));
        dnsServers = Collections.unmodifiableSet(new LinkedHashSet<>(builder.dnsServers));
        dnsSearchDomains = Collections.unmodifiableSet(new LinkedHashSet<>(builder.dnsSearchDomains));
        excludedApplications = Collections.unmodifiableSet(new LinkedHashSet<>(builder.excludedApplications));
        includedApplications = Collections.unmodifiableSet(new LinkedHashSet<>(builder.includedApplications));
        options.put("ListenPort", builder.listenPort);
        options.put("MTU", builder.mtu);
        options.put("Jc", builder.junkPacketCount);
        options.put("Jmin", builder.junkPacketMinSize);
        options.put("Jmax", builder.junkPacketMaxSize);
        options.put("S1", builder.initPacketJunkSize);
        options.put("S2", builder.responsePacketJunkSize);
        options.put("S3", builder.cookieReplyPacketJunkSize);
        options.put("S4", builder.transportPacketJunkSize);
        options.put("H1", builder.initPacketMagicHeader);
        options.put("H2", builder.responsePacketMagicHeader);
        options.put("H3", builder.underloadPacketMagicHeader);
        options.put("H4", builder.transportPacketMagicHeader);
        options.put("I1", builder.specialJunk1);
        options.put("I2", builder.specialJunk2);
        options.put("I3", builder.specialJunk3);
        options.put("I4", builder.specialJunk4);
        options.put("I5", builder.specialJunk5);
        options.put("HeaderProtectionKey", builder.headerProtectionKey.map(Key::toBase64));
        options.put("RandomTrailers", builder.randomTrailers);
        options.put("DisableCookies", builder.disableCookies);
        options.put("ContentPaddingAddition", builder.contentPaddingAddition);
        options.put("KeepaliveTimeout", builder.keepaliveTimeout);
        options.put("MaxHandshakeAttempts", builder.maxHandshakeAttempts);
        options.put("RekeyAfterTime", builder.rekeyAfterTime);
        options.put("RekeyTimeout", builder.rekeyTimeout);
        options.put("RejectAfterTime", builder.rejectAfterTime);
    }

    public String toWgQuickString() {
        StringBuilder text = new StringBuilder("[Interface]\n");
        appendList(text, "Address", addresses);
        List<Object> dns = new ArrayList<>();
        for (InetAddress server : dnsServers) {
            dns.add(InetAddresses.format(server));
        }
        dns.addAll(dnsSearchDomains);
        appendList(text, "DNS", dns);
        appendList(text, "ExcludedApplications", excludedApplications);
        appendList(text, "IncludedApplications", includedApplications);
        for (Map.Entry<String, Optional<?>> option : options.entrySet()) {
            if (option.getValue().isPresent()) {
                text.append(option.getKey()).append(" = ").append(option.getValue().get()).append('\n');
            }
        }
        text.append("PrivateKey = ").append(keyPair.privateKey.toBase64()).append('\n');
        return text.toString();
    }

    static void appendList(StringBuilder text, String key, Iterable<?> values) {
        List<String> items = new ArrayList<>();
        for (Object value : values) {
            items.add(String.valueOf(value));
        }
        if (!items.isEmpty()) {
            text.append(key).append(" = ").append(String.join(", ", items)).append('\n');
        }
    }

    /**
     * The library's Interface.Builder: the [Interface] values, filled in by the config parser.
     * Numeric options hold only positive values; an empty Optional means "not set".
     */
    public static final class Builder {
        public final Set<InetNetwork> addresses = new LinkedHashSet<>();
        public final Set<InetAddress> dnsServers = new LinkedHashSet<>();
        public final Set<String> dnsSearchDomains = new LinkedHashSet<>();
        public final Set<String> excludedApplications = new LinkedHashSet<>();
        public final Set<String> includedApplications = new LinkedHashSet<>();
        /** Required; made from PrivateKey. */
        public KeyPair keyPair;
        /**
         * Callers assign these fields directly and nothing checks them, whereas the library's
         * Builder setters throw BadConfigException for a negative MTU or a listen port outside
         * 0..65535.
         */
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
        public Optional<Key> headerProtectionKey = Optional.empty();
        public Optional<String> randomTrailers = Optional.empty();
        public Optional<String> disableCookies = Optional.empty();
        public Optional<String> contentPaddingAddition = Optional.empty();
        public Optional<String> keepaliveTimeout = Optional.empty();
        public Optional<String> maxHandshakeAttempts = Optional.empty();
        public Optional<String> rekeyAfterTime = Optional.empty();
        public Optional<String> rekeyTimeout = Optional.empty();
        public Optional<String> rejectAfterTime = Optional.empty();
    }
}
