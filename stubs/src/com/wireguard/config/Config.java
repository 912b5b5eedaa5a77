// Stand-in for the WireGuard library's Config: reads and writes wg-quick text with the standard WireGuard keys only.
package com.wireguard.config;

import org.amnezia.awg.crypto.Key;
import org.amnezia.awg.crypto.KeyFormatException;
import org.amnezia.awg.config.BadConfigException;
import org.amnezia.awg.config.ParseErrorSupplier;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.amnezia.awg.crypto.KeyPair;
import org.amnezia.awg.config.InetNetwork;
import org.amnezia.awg.config.Interface;
import org.amnezia.awg.config.Attribute;
import org.amnezia.awg.config.ParseException;
import org.amnezia.awg.config.InetAddresses;

/**
 * WireGuard reads the same format as AmneziaWG without the AWG keys, so the parsed form is the one
 * of the AmneziaWG config classes; an AWG key here is an unknown key and fails the parse.
 */
public final class Config {
    public final org.amnezia.awg.config.Config config;

    private Config(org.amnezia.awg.config.Config config) {
        this.config = config;
    }

    /** Text before the first section, a section other than [Interface]/[Peer], or no private key fail. */
    public static Config parse(BufferedReader reader) throws IOException, BadConfigException {
        org.amnezia.awg.config.Config.Builder builder = new org.amnezia.awg.config.Config.Builder(0);
        List<String> interfaceLines = new ArrayList<>();
        List<String> peerLines = new ArrayList<>();
        List<String> section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            String trimmed = (comment < 0 ? line : line.substring(0, comment)).trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            if (trimmed.startsWith("[")) {
                if (section == peerLines) {
                    builder.addPeer(peerLines);
                    peerLines.clear();
                }
                if ("[Interface]".equalsIgnoreCase(trimmed)) {
                    section = interfaceLines;
                } else if ("[Peer]".equalsIgnoreCase(trimmed)) {
                    section = peerLines;
                } else {
                    // Each BadConfigException here is built from null alone, where the WireGuard
                    // library's parser gives its exception the section, location, reason and
                    // offending text of the failure.
                    throw new BadConfigException(null);
                }
            } else if (section == null) {
                throw new BadConfigException(null);
            } else {
                section.add(trimmed);
            }
        }
        if (section == peerLines) {
            builder.addPeer(peerLines);
        }
        // No [Interface] section leaves no private key, which parseInterface rejects.
        builder.interfaceSection = parseInterface(interfaceLines);
        return new Config(new org.amnezia.awg.config.Config(builder));
    }

    private static Interface parseInterface(List<String> lines) throws BadConfigException {
        Interface.Builder values = new Interface.Builder();
        try {
            for (String line : lines) {
                Attribute attribute = Attribute.parse(line).orElseThrow(new ParseErrorSupplier(2));
                List<String> items = Arrays.asList(Attribute.LIST_SEPARATOR.split(attribute.value));
                switch (attribute.key.toLowerCase(Locale.ENGLISH)) {
                    case "privatekey":
                        values.keyPair = new KeyPair(Key.fromBase64(attribute.value));
                        break;
                    case "address":
                        for (String address : items) {
                            values.addresses.add(InetNetwork.parse(address));
                        }
                        break;
                    case "dns":
                        for (String server : items) {
                            try {
                                values.dnsServers.add(InetAddresses.parse(server));
                            } catch (ParseException e) {
                                if (e.parsingClass != InetAddress.class || !InetAddresses.HOSTNAME.matcher(server).matches()) {
                                    throw e;
                                }
                                values.dnsSearchDomains.add(server);
                            }
                        }
                        break;
                    case "excludedapplications":
                        values.excludedApplications.addAll(items);
                        break;
                    case "includedapplications":
                        values.includedApplications.addAll(items);
                        break;
                    case "listenport":
                        values.listenPort = positive(attribute.value, 65535);
                        break;
                    case "mtu":
                        values.mtu = positive(attribute.value, Integer.MAX_VALUE);
                        break;
                    default:
                        throw new BadConfigException(null);
                }
            }
        } catch (KeyFormatException | ParseException | NumberFormatException e) {
            throw new BadConfigException(e);
        }
        if (values.keyPair == null || !values.includedApplications.isEmpty() && !values.excludedApplications.isEmpty()) {
            throw new BadConfigException(null);
        }
        return new Interface(values);
    }

    // 0 means unset; a negative or too large value fails.
    private static Optional<Integer> positive(String text, int max) throws BadConfigException {
        int value = Integer.parseInt(text);
        if (value < 0 || value > max) {
            throw new BadConfigException(null);
        }
        return value == 0 ? Optional.empty() : Optional.of(value);
    }

    public String toWgQuickString() {
        return config.toWgQuickString();
    }
}
