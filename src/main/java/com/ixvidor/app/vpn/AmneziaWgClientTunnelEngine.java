package com.ixvidor.app.vpn;

import kotlin.collections.EmptyList;

import kotlin.Result.Failure;
import kotlin.Pair;

import org.amnezia.awg.crypto.Key;
import org.amnezia.awg.crypto.KeyFormatException;

import app.vpn.tasks.TrafficDirection;
import app.vpn.tasks.TunnelEngine;
import app.vpn.tasks.TunnelEngineConfig;
import app.vpn.tasks.TunnelEngineStatistics;
import engine.TunnelHandle;

import org.amnezia.awg.config.BadConfigException;
import org.amnezia.awg.config.ParseErrorSupplier;

import android.content.Context;
import android.os.Build;
import android.util.Log;



import app.vpn.AmneziaWgProtocolConfig;
import app.vpn.ProtocolCapabilities;
import app.vpn.VpnProtocol;
import app.vpn.VpnSessionAssignment;

import kotlin.jvm.internal.Intrinsics;

import org.amnezia.awg.crypto.KeyPair;

import app.auth.TimestampComparator;

import kotlin.text.Charsets;

import org.amnezia.awg.backend.Statistics;
import org.amnezia.awg.backend.Statistics.PeerStats;
import org.amnezia.awg.backend.GoBackend;
import org.amnezia.awg.backend.Tunnel;

import app.util.AppHelpers;

import org.amnezia.awg.config.InetNetwork;
import org.amnezia.awg.config.Interface;
import org.amnezia.awg.config.Attribute;
import org.amnezia.awg.config.ParseException;
import org.amnezia.awg.config.InetAddresses;
import org.amnezia.awg.config.Config;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Engine for the AmneziaWG protocol. Every public operation returns either its value or a failure
 * object made by ResultKt.createFailure; errors are never thrown to the caller.
 */
public final class AmneziaWgClientTunnelEngine implements TunnelEngine {
    public static final int $stable = 8;
    /**
     * The backend is built from the application context, not the context passed in, so the engine
     * holds no reference to a shorter-lived Activity or Service context.
     */
    private final GoBackend backend;
    /**
     * One handle serves every call: up() and down() pass it to setState, statistics() reads it
     * back, and state() compares it by identity with the backend's current tunnel.
     */
    private final TunnelHandle tunnel;
    private final ProtocolCapabilities capabilities;

    /**
     * Maps the backend's tunnel state onto the engine's direction type: only Tunnel.State.UP
     * becomes UP, and every other state, including any state the library adds later, becomes DOWN.
     */
    private final TrafficDirection toEngineState(Tunnel.State tunnelState) {
        return tunnelState == Tunnel.State.UP ? TrafficDirection.UP : TrafficDirection.DOWN;
    }

    public AmneziaWgClientTunnelEngine(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.backend = new GoBackend(context.getApplicationContext());
        this.tunnel = new TunnelHandle();
        this.capabilities = new ProtocolCapabilities();
    }

    public ProtocolCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    public Object up(TunnelEngineConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The compact list is read before the try so that the fallback path further down can use
        // it after the first attempt fails.
        List<String> compactRoutes = config.bypassCompactRoutes;
        int sdkInt;
        Throwable error;
        try {
            VpnProtocol vpnProtocol = config.assignment.protocol;
            // Any protocol other than AMNEZIAWG is rejected here; the exception is caught just
            // below and returned as a failure instead of being thrown.
            if (vpnProtocol != VpnProtocol.AMNEZIAWG) {
                throw new IllegalArgumentException(("OneTap Ghost engine received " + vpnProtocol.displayName + " config").toString());
            }
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Throwable th) {
            error = th;
            return ResultKt.createFailure(error);
        }
        // An empty list passed to createConfig leaves AllowedIPs as the assignment gives them,
        // without any bypass gaps cut out.
        EmptyList noRoutes = EmptyList.INSTANCE;
        Tunnel.State up = Tunnel.State.UP;
        ArrayList bypassRoutes = config.bypassRoutes;
        try {
            // On API 33 and above the bypass ranges go to the backend's static bypassRoutes list,
            // and the peer config keeps its default route; below that, the ranges are subtracted
            // from AllowedIPs inside createConfig.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                // Newer systems exclude the bypass routes in the backend instead of in AllowedIPs
                ArrayList parsedRoutes = new ArrayList<>();
                for (String route : (ArrayList<String>) bypassRoutes) {
                    Object parsed;
                    try {
                        parsed = InetNetwork.parse(route);
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    if (parsed instanceof Failure) {
                        parsed = null;
                    }
                    InetNetwork allowedIp = (InetNetwork) parsed;
                    if (allowedIp != null) {
                        parsedRoutes.add(allowedIp);
                    }
                }
                // bypassRoutes is a static field of GoBackend, so the list written here is shared
                // by every engine in the process, and each up() call replaces it. A copy wrapped
                // as unmodifiable is stored, so later changes to parsedRoutes can't reach it.
                GoBackend.bypassRoutes = Collections.unmodifiableList(new ArrayList<>(parsedRoutes));
                return toEngineState(this.backend.setState(up, createConfig(config, noRoutes), this.tunnel));
            }
            // On this path bypassing is done through AllowedIPs, so the backend's static list is
            // reset to empty before the tunnel starts.
            GoBackend.bypassRoutes = Collections.unmodifiableList(new ArrayList<>(noRoutes));
            Object result;
            // The first attempt uses the full bypass list. Its failure is caught locally, not by
            // the outer catch, so the compact list can still be tried.
            try {
                result = toEngineState(this.backend.setState(up, createConfig(config, bypassRoutes), this.tunnel));
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // At this point result is either a TrafficDirection or a Result.Failure, and only the
            // failure carries an exception.
            Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (failure != null) {
                // With no compact list to fall back on, the original failure is thrown. The outer
                // catch turns it into the returned failure object.
                if (compactRoutes.isEmpty()) {
                    throw failure;
                }
                Log.w("OneTapAwg", "full Russian bypass refused, using the compact list", failure);
                // The retry with the compact list is not wrapped again, so if it fails, the outer
                // catch returns that second error and the first one is only in the log.
                result = toEngineState(this.backend.setState(up, createConfig(config, compactRoutes), this.tunnel));
            }
            return (TrafficDirection) result;
        } catch (Throwable th) {
            error = th;
        }
        return ResultKt.createFailure(error);
    }

    @Override
    public Object down() {
        Object result;
        try {
            // Passing a null config with DOWN asks the backend to stop the tunnel for this handle,
            // and the resulting state is mapped the same way as in up().
            result = toEngineState(this.backend.setState(Tunnel.State.DOWN, null, this.tunnel));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result;
    }

    @Override
    public Object state() {
        Object result;
        try {
            // The tunnel counts as UP only when the backend's current tunnel is this exact handle
            // object. The test is reference equality, so a different handle being active reads as
            // DOWN.
            result = toEngineState(this.backend.currentTunnel == this.tunnel ? Tunnel.State.UP : Tunnel.State.DOWN);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return result;
    }

    @Override
    public Object statistics() {
        Statistics statistics;
        Throwable error;
        try {
            // Fetching statistics is done in its own try, so a backend error is returned as a
            // failure before the peer map is touched.
            statistics = backend.getStatistics(tunnel);
        } catch (Throwable th) {
            error = th;
            return ResultKt.createFailure(error);
        }
        HashMap peers = statistics.peers;
        try {
            // Received bytes are summed across all peers and the total is clamped at zero. For
            // example, peers with 100 and 50 received bytes give 150, and no peers give 0.
            Iterator iterator = peers.values().iterator();
            long noHandshake = 0L;
            long rxTotal = 0L;
            while (iterator.hasNext()) {
                rxTotal += ((PeerStats) iterator.next()).rxBytes;
            }
            long rxBytes = RangesKt.coerceAtLeast(rxTotal, 0L);
            // Sent bytes are summed over a second pass of the same peer map and clamped the same
            // way.
            Iterator iterator2 = peers.values().iterator();
            long txTotal = 0L;
            while (iterator2.hasNext()) {
                txTotal += ((PeerStats) iterator2.next()).txBytes;
            }
            long txBytes = RangesKt.coerceAtLeast(txTotal, 0L);
            // The keys are copied into an array first, and each peer is then looked up again. A
            // key whose stats come back null, or whose handshake time is null, adds nothing to the
            // list.
            Key[] keys = (Key[]) peers.keySet().toArray(new Key[0]);
            Intrinsics.checkNotNullExpressionValue(keys, "peers(...)");
            ArrayList handshakes = new ArrayList<>();
            for (Key key : keys) {
                PeerStats peerStatistics = (PeerStats) peers.get(key);
                Long handshake;
                if (peerStatistics != null) {
                    handshake = peerStatistics.latestHandshakeEpochMillis;
                } else {
                    handshake = null;
                }
                if (handshake != null) {
                    handshakes.add(handshake);
                }
            }
            // The newest handshake is the largest epoch-millisecond value, clamped at zero. With
            // handshakes [null, 5000, 3000] the result is 5000; with none at all it falls back to
            // 0.
            Long latest = (Long) CollectionsKt.maxOrNull((Iterable<Comparable>) handshakes);
            long latestHandshake = latest != null ? RangesKt.coerceAtLeast(latest.longValue(), 0L) : noHandshake;
            return new TunnelEngineStatistics(rxBytes, txBytes, latestHandshake);
        } catch (Throwable th) {
            error = th;
        }
        return ResultKt.createFailure(error);
    }

    /**
     * Builds AmneziaWG config text from the assignment and parses it back into a Config.
     * Any error, checked ones included, is rethrown as is and becomes a failure in up().
     */
    private final Config createConfig(TunnelEngineConfig tunnelEngineConfig, List<String> list) {
        // Every error in the body, including the checked BadConfigException, goes to the catch at
        // the end, which rethrows it unchanged.
        try {
            String joined;
            ArrayList allowedRoutes;
            VpnSessionAssignment assignment = tunnelEngineConfig.assignment;
            AmneziaWgProtocolConfig amneziaWgProtocolConfig = assignment.amneziaWgConfig;
            if (amneziaWgProtocolConfig == null) {
                // A session without AmneziaWG parameters can't produce a config, so this case
                // fails before any text is built.
                throw new IllegalArgumentException("OneTap Ghost protocol profile is missing");
            }
            List<String> routeSource = assignment.allowedIps;
            // An assignment with no allowed IPs is treated as routing all IPv4 traffic through the
            // tunnel.
            if (routeSource.isEmpty()) {
                routeSource = CollectionsKt.listOf("0.0.0.0/0");
            }
            // Gaps are only computed when there are bypass ranges and the routes include the IPv4
            // default route; otherwise the routes are copied as they are and the bypass list is
            // ignored.
            if (list.isEmpty() || !routeSource.contains("0.0.0.0/0")) {
                allowedRoutes = (ArrayList) CollectionsKt.toMutableList(routeSource);
            } else {
                // Replace the default route with routes covering every IPv4 gap between the bypass ranges
                List withoutDefault = CollectionsKt.minus(routeSource, "0.0.0.0/0");
                ArrayList bypassRanges = new ArrayList<>();
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    // AppHelpers.parseCidr turns each bypass entry into a Pair of numbers; entries
                    // for which it returns null are dropped silently.
                    Pair range = AppHelpers.parseCidr(it.next());
                    if (range != null) {
                        bypassRanges.add(range);
                    }
                }
                // The ranges are ordered with TimestampComparator before the sweep below, which
                // walks them in that order.
                List sortedRanges = CollectionsKt.sortedWith(bypassRanges, new TimestampComparator());
                ArrayList gapRoutes = new ArrayList<>();
                long nextStart = 0L;
                // The sweep keeps nextStart as the first address not yet covered. For each range
                // it emits CIDRs for any gap before the range, then moves nextStart past the
                // range's end if that is further on. For example, ranges (10,19) and (15,29) give
                // the gap 0..9, move nextStart to 20 and then to 30, and the tail step adds
                // 30..4294967295.
                for (Pair range : (List<Pair>) sortedRanges) {
                    long rangeStart = ((Number) range.getFirst()).longValue();
                    long rangeEnd = ((Number) range.getSecond()).longValue();
                    if (rangeStart > nextStart) {
                        CollectionsKt.addAll(gapRoutes, AppHelpers.rangeToCidrs(nextStart, rangeStart - 1L));
                    }
                    long afterEnd = rangeEnd + 1L;
                    // Overlapping or contained ranges never move nextStart backwards, so a range
                    // that lies inside an earlier one adds no gap.
                    if (afterEnd > nextStart) {
                        nextStart = afterEnd;
                    }
                }
                // 4294967295 is the last IPv4 address, 2^32 minus 1. The tail from nextStart to it
                // is added unless the last range already reached the top of the space.
                if (nextStart <= 4294967295L) {
                    CollectionsKt.addAll(gapRoutes, AppHelpers.rangeToCidrs(nextStart, 4294967295L));
                }
                // Any non-default routes from the assignment are kept and placed in front of the
                // computed gap routes.
                allowedRoutes = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.plus(withoutDefault, gapRoutes));
            }
            String interfaceAddress = assignment.interfaceAddress;
            List<String> configuredIps = assignment.allowedIps;
            boolean hasIpv6 = false;
            // IPv6 support is detected from the assignment's original allowed IPs, not from
            // routeSource or the gap routes, and then from the interface address. Any colon in
            // either counts as IPv6.
            for (String configuredIp : configuredIps) {
                if (StringsKt.contains(configuredIp, ':', false)) {
                    hasIpv6 = true;
                    break;
                }
            }
            if (!hasIpv6) {
                hasIpv6 = StringsKt.contains(interfaceAddress, ':', false);
            }
            // When IPv6 blocking is requested and the session has no IPv6, ::/0 is added to
            // AllowedIPs, so IPv6 destinations also match the tunnel peer.
            if (tunnelEngineConfig.blockIpv6WhenUnsupported && !hasIpv6) {
                allowedRoutes.add("::/0");
            }
            StringBuilder builder = new StringBuilder();
            builder.append("[Interface]\n");
            String privateKeyLine = "PrivateKey = " + tunnelEngineConfig.privateKeyBase64;
            builder.append(privateKeyLine);
            builder.append('\n');
            builder.append("Address = " + interfaceAddress);
            builder.append('\n');
            // The MTU is clamped to the range 1280 to 1500, so 1000 becomes 1280, 9000 becomes
            // 1500 and 1420 stays 1420.
            builder.append("MTU = " + RangesKt.coerceIn(assignment.mtu, 1280, 1500));
            builder.append('\n');
            // The DNS line is written only when servers exist. Entries are joined with ", ", which
            // the parser below splits again with Attribute.LIST_SEPARATOR. A limit of -1 means the
            // list is never cut short with the "..." marker.
            Collection dnsServers = assignment.dns;
            if (!dnsServers.isEmpty()) {
                StringBuilder dnsLine = new StringBuilder();
                dnsLine.append("DNS = ");
                joined = CollectionsKt.joinToString(dnsServers, ", ", "", "", -1, "...", null);
                dnsLine.append(joined);
                builder.append(dnsLine.toString());
                builder.append('\n');
            }
            // Excluded applications are written the same way as the DNS line and come back in the
            // parse through the excludedapplications case.
            Collection excludedApplications = tunnelEngineConfig.excludedApplications;
            if (!excludedApplications.isEmpty()) {
                StringBuilder excludedLine = new StringBuilder();
                excludedLine.append("ExcludedApplications = ");
                joined = CollectionsKt.joinToString(excludedApplications, ", ", "", "", -1, "...", null);
                excludedLine.append(joined);
                builder.append(excludedLine.toString());
                builder.append('\n');
            }
            // The J, S and H values are written exactly as the protocol config holds them. The
            // parse below then rejects negative J and S values and turns zero into an empty
            // option.
            builder.append("Jc = " + amneziaWgProtocolConfig.junkPacketCount);
            builder.append('\n');
            builder.append("Jmin = " + amneziaWgProtocolConfig.junkPacketMinSize);
            builder.append('\n');
            builder.append("Jmax = " + amneziaWgProtocolConfig.junkPacketMaxSize);
            builder.append('\n');
            builder.append("S1 = " + amneziaWgProtocolConfig.initPacketJunkSize);
            builder.append('\n');
            builder.append("S2 = " + amneziaWgProtocolConfig.responsePacketJunkSize);
            builder.append('\n');
            builder.append("S3 = " + amneziaWgProtocolConfig.cookieReplyPacketJunkSize);
            builder.append('\n');
            builder.append("S4 = " + amneziaWgProtocolConfig.transportPacketJunkSize);
            builder.append('\n');
            builder.append("H1 = " + amneziaWgProtocolConfig.initPacketMagicHeader);
            builder.append('\n');
            builder.append("H2 = " + amneziaWgProtocolConfig.responsePacketMagicHeader);
            builder.append('\n');
            builder.append("H3 = " + amneziaWgProtocolConfig.underloadPacketMagicHeader);
            builder.append('\n');
            builder.append("H4 = " + amneziaWgProtocolConfig.transportPacketMagicHeader);
            builder.append('\n');
            int index = 0;
            // Special junk packets are numbered I1, I2 and so on by list position. A blank entry
            // is skipped but still uses up its number, so ["a", "", "c"] writes I1 = a and I3 = c.
            // The parser only knows i1 to i5, so a value at position six or later makes parsing
            // fail.
            for (Object obj : (Iterable) amneziaWgProtocolConfig.specialJunkPackets) {
                int number = index + 1;
                // The index only goes negative if the int counter wraps around, which is the
                // condition this check tests.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                String junkPacket = (String) obj;
                if (!StringsKt.isBlank(junkPacket)) {
                    builder.append("I" + number + " = " + junkPacket);
                    builder.append('\n');
                }
                index = number;
            }
            // The optional fields below, from the header protection key to content padding, are
            // written only when present or true, so an absent option leaves no line for the parser
            // to read.
            String headerProtectionKey = amneziaWgProtocolConfig.headerProtectionKey;
            if (headerProtectionKey != null) {
                builder.append("HeaderProtectionKey = " + headerProtectionKey);
                builder.append('\n');
            }
            if (amneziaWgProtocolConfig.randomTrailers) {
                builder.append("RandomTrailers = true\n");
            }
            if (amneziaWgProtocolConfig.disableCookies) {
                builder.append("DisableCookies = true\n");
            }
            String contentPaddingAddition = amneziaWgProtocolConfig.contentPaddingAddition;
            if (contentPaddingAddition != null) {
                builder.append("ContentPaddingAddition = " + contentPaddingAddition);
                builder.append('\n');
            }
            // The blank line before [Peer] only separates the sections; the parser skips empty
            // lines.
            builder.append("\n[Peer]\n");
            builder.append("PublicKey = " + assignment.serverPublicKey);
            builder.append('\n');
            builder.append("Endpoint = ".concat(assignment.endpoint));
            builder.append('\n');
            Iterable routes = CollectionsKt.toList(allowedRoutes);
            builder.append("AllowedIPs = ".concat(CollectionsKt.joinToString(routes, ", ", "", "", -1, "...", null)));
            builder.append("\n");
            // A fixed keepalive of 25 is always added to the single peer.
            builder.append("PersistentKeepalive = 25\n");
            String configText = builder.toString();
            Intrinsics.checkNotNullExpressionValue(configText, "toString(...)");
            // The text is turned into UTF-8 bytes and read back line by line. The BufferedReader
            // is never closed, which matters little for an in-memory stream.
            byte[] bytes = configText.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));

            // Split the text into interface lines and per-peer line groups
            Config.Builder configBuilder = new Config.Builder(15);
            // Interface lines are collected and parsed after the loop, while each peer's lines go
            // to configBuilder.addPeer as soon as its section ends.
            ArrayList interfaceLines = new ArrayList<>();
            ArrayList peerLines = new ArrayList<>();
            boolean inInterface = false;
            boolean inPeer = false;
            boolean sawInterface = false;
            String line;
            while ((line = reader.readLine()) != null) {
                // Everything from a '#' to the end of the line is dropped before trimming, so a
                // value containing '#' would be cut off at that point.
                int commentStart = line.indexOf('#');
                if (commentStart != -1) {
                    line = line.substring(0, commentStart);
                }
                String trimmed = line.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                if (trimmed.startsWith("[")) {
                    // A new header ends the current peer section: its collected lines go to
                    // addPeer, and the list is cleared so the next peer starts empty.
                    if (inPeer) {
                        configBuilder.addPeer(peerLines);
                        peerLines.clear();
                    }
                    // Section names are matched without regard to case. Any other bracketed
                    // header, or a key line before the first header, throws BadConfigException.
                    if ("[Interface]".equalsIgnoreCase(trimmed)) {
                        inPeer = false;
                        inInterface = true;
                        sawInterface = true;
                    } else if ("[Peer]".equalsIgnoreCase(trimmed)) {
                        inInterface = false;
                        inPeer = true;
                    } else {
                        throw new BadConfigException(null);
                    }
                } else if (inInterface) {
                    interfaceLines.add(trimmed);
                } else if (inPeer) {
                    peerLines.add(trimmed);
                } else {
                    throw new BadConfigException(null);
                }
            }
            // The last peer has no following header to close it, so its lines are flushed here
            // after the loop ends.
            if (inPeer) {
                configBuilder.addPeer(peerLines);
            }
            // A config without an [Interface] section is rejected even if it has peers.
            if (!sawInterface) {
                throw new BadConfigException(null);
            }

            Interface.Builder interfaceBuilder = new Interface.Builder();
            for (Object interfaceLine : interfaceLines) {
                // Each line must split into a key and a value, or the supplier's exception is
                // thrown. Keys are lowercased with Locale.ENGLISH so that the switch matches the
                // same way in every device locale.
                Attribute attribute = Attribute.parse((CharSequence) interfaceLine).orElseThrow(new ParseErrorSupplier(2));
                String key = attribute.key.toLowerCase(Locale.ENGLISH);
                String value = attribute.value;
                switch (key) {
                    // List-valued keys such as application names, addresses and DNS add to their
                    // collections, so repeating a key builds a longer list. Single-valued keys
                    // overwrite, so the last occurrence wins.
                    case "excludedapplications": {
                        String[] names = Attribute.LIST_SEPARATOR.split(value);
                        ArrayList packageNames = new ArrayList<>(names.length);
                        for (String name : names) {
                            Objects.requireNonNull(name);
                            packageNames.add(name);
                        }
                        interfaceBuilder.excludedApplications.addAll(Collections.unmodifiableList(packageNames));
                        break;
                    }
                    case "rekeytimeout":
                        // Text options share one rule: a blank value sets an empty Optional, and
                        // any other value is stored trimmed.
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.rekeyTimeout = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.rekeyTimeout = Optional.empty();
                        break;
                    case "privatekey":
                        try {
                            // The private key must decode from base64; a format error is wrapped
                            // in BadConfigException. The key pair, and with it the public key, is
                            // derived from this one private key.
                            Key privateKey = Key.fromBase64(value);
                            interfaceBuilder.keyPair = new KeyPair(privateKey);
                            break;
                        } catch (KeyFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "address":
                        try {
                            // lets the checked parse exception below be caught
                            if (false) {
                                throw (ParseException) null;
                            }
                            // Each comma-separated address must parse as a network. The first bad
                            // entry fails the whole config, and entries before it stay in the
                            // builder being thrown away.
                            String[] addresses = Attribute.LIST_SEPARATOR.split(value);
                            for (String address : addresses) {
                                InetNetwork network = InetNetwork.parse(address);
                                interfaceBuilder.addresses.add(network);
                            }
                            break;
                        } catch (ParseException e) {
                            throw new BadConfigException(e);
                        }
                    case "randomtrailers":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.randomTrailers = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.randomTrailers = Optional.empty();
                        break;
                    case "h1":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.initPacketMagicHeader = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.initPacketMagicHeader = Optional.empty();
                        break;
                    case "h2":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.responsePacketMagicHeader = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.responsePacketMagicHeader = Optional.empty();
                        break;
                    case "h3":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.underloadPacketMagicHeader = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.underloadPacketMagicHeader = Optional.empty();
                        break;
                    case "h4":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.transportPacketMagicHeader = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.transportPacketMagicHeader = Optional.empty();
                        break;
                    case "i1":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.specialJunk1 = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.specialJunk1 = Optional.empty();
                        break;
                    case "i2":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.specialJunk2 = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.specialJunk2 = Optional.empty();
                        break;
                    case "i3":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.specialJunk3 = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.specialJunk3 = Optional.empty();
                        break;
                    case "i4":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.specialJunk4 = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.specialJunk4 = Optional.empty();
                        break;
                    case "i5":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.specialJunk5 = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.specialJunk5 = Optional.empty();
                        break;
                    case "jc":
                        try {
                            // Integer options share one rule: text that isn't a number or a
                            // negative value throws BadConfigException, zero sets an empty
                            // Optional, and any other value is stored. For example, "0" leaves Jc
                            // unset and "4" stores 4.
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.junkPacketCount = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "s1":
                        try {
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.initPacketJunkSize = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "s2":
                        try {
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.responsePacketJunkSize = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "s3":
                        try {
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.cookieReplyPacketJunkSize = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "s4":
                        try {
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.transportPacketJunkSize = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "dns":
                        try {
                            // Each DNS entry is first parsed as an IP address and, if that works,
                            // added to dnsServers.
                            for (String server : Attribute.LIST_SEPARATOR.split(value)) {
                                try {
                                    InetAddress address = InetAddresses.parse(server);
                                    interfaceBuilder.dnsServers.add(address);
                                } catch (ParseException e) {
                                    // Hostnames that are not addresses are kept as search domains
                                    if (e.parsingClass != InetAddress.class || !InetAddresses.HOSTNAME.matcher(server).matches()) {
                                        throw e;
                                    }
                                    interfaceBuilder.dnsSearchDomains.add(server);
                                }
                            }
                            break;
                        } catch (ParseException e) {
                            throw new BadConfigException(e);
                        }
                    case "mtu":
                        try {
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.mtu = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "jmax":
                        try {
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.junkPacketMaxSize = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "jmin":
                        try {
                            int parsed = Integer.parseInt(value);
                            if (parsed < 0) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.junkPacketMinSize = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "contentpaddingaddition":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.contentPaddingAddition = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.contentPaddingAddition = Optional.empty();
                        break;
                    case "includedapplications": {
                        String[] names = Attribute.LIST_SEPARATOR.split(value);
                        ArrayList packageNames = new ArrayList<>(names.length);
                        for (String name : names) {
                            Objects.requireNonNull(name);
                            packageNames.add(name);
                        }
                        interfaceBuilder.includedApplications.addAll(Collections.unmodifiableList(packageNames));
                        break;
                    }
                    case "keepalivetimeout":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.keepaliveTimeout = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.keepaliveTimeout = Optional.empty();
                        break;
                    case "maxhandshakeattempts":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.maxHandshakeAttempts = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.maxHandshakeAttempts = Optional.empty();
                        break;
                    case "disablecookies":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.disableCookies = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.disableCookies = Optional.empty();
                        break;
                    case "listenport":
                        try {
                            int parsed = Integer.parseInt(value);
                            // The listen port also has an upper bound of 65535, the highest UDP
                            // port. Zero again means unset.
                            if (parsed < 0 || parsed > 65535) {
                                String.valueOf(parsed);
                                throw new BadConfigException(null);
                            }
                            interfaceBuilder.listenPort = parsed == 0 ? Optional.empty() : Optional.of(Integer.valueOf(parsed));
                            break;
                        } catch (NumberFormatException e) {
                            throw new BadConfigException(e);
                        }
                    case "headerprotectionkey":
                        // A non-blank header protection key must be valid base64 key text; a blank
                        // value leaves the option empty.
                        if (value != null && !value.trim().isEmpty()) {
                            try {
                                interfaceBuilder.headerProtectionKey = Optional.of(Key.fromBase64(value.trim()));
                                break;
                            } catch (KeyFormatException e) {
                                throw new BadConfigException(e);
                            }
                        }
                        interfaceBuilder.headerProtectionKey = Optional.empty();
                        break;
                    case "rekeyaftertime":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.rekeyAfterTime = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.rekeyAfterTime = Optional.empty();
                        break;
                    case "rejectaftertime":
                        if (value != null && !value.trim().isEmpty()) {
                            interfaceBuilder.rejectAfterTime = Optional.of(value.trim());
                            break;
                        }
                        interfaceBuilder.rejectAfterTime = Optional.empty();
                        break;
                    // Unknown keys are not ignored. Any attribute outside the cases above rejects
                    // the whole config.
                    default:
                        throw new BadConfigException(null);
                }
            }
            // A parsed config must contain a private key. Since createConfig always writes a
            // PrivateKey line, this case arises only when that line is present but yields no key
            // pair.
            if (interfaceBuilder.keyPair == null) {
                throw new BadConfigException(null);
            }
            // Included and excluded application lists can't both be set; the config is rejected
            // when both are non-empty.
            if (!interfaceBuilder.includedApplications.isEmpty() && !interfaceBuilder.excludedApplications.isEmpty()) {
                throw new BadConfigException(null);
            }
            // The interface is built last, after all checks, and attached to the config builder
            // that already holds the peers.
            configBuilder.interfaceSection = new Interface(interfaceBuilder);
            return new Config(configBuilder);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged even when it is checked. Callers write "throw rethrowUnchecked(th)" so the
        // compiler sees the branch end; the method itself never returns.
        throw (T) thrown;
    }
}
