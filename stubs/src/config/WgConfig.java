// Stand-in for the WireGuard library's Config: reads and writes wg-quick text with the standard WireGuard keys only.
package config;

import crypto.WgKey;
import crypto.WgKeyException;
import errors.ConfigException;
import errors.ParseErrorSupplier;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import scope.ServiceScope;
import wgconfig.AllowedIp;
import wgconfig.ConfigBuilder;
import wgconfig.ConfigLine;
import wgconfig.ConfigParseException;
import wgconfig.ConfigSection;
import wgconfig.HostAddress;
import wgconfig.ParsedConfigFile;

/**
 * WireGuard reads the same format as AmneziaWG without the AWG keys, so the parsed form is the one
 * of the wgconfig classes; an AWG key here is an unknown key and fails the parse.
 */
public final class WgConfig {
    public final ParsedConfigFile config;

    private WgConfig(ParsedConfigFile config) {
        this.config = config;
    }

    /** Text before the first section, a section other than [Interface]/[Peer], or no private key fail. */
    public static WgConfig parse(BufferedReader reader) throws IOException, ConfigException {
        ServiceScope builder = new ServiceScope(0);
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
                    throw new ConfigException(null);
                }
            } else if (section == null) {
                throw new ConfigException(null);
            } else {
                section.add(trimmed);
            }
        }
        if (section == peerLines) {
            builder.addPeer(peerLines);
        }
        // No [Interface] section leaves no private key, which parseInterface rejects.
        builder.interfaceSection = parseInterface(interfaceLines);
        return new WgConfig(new ParsedConfigFile(builder));
    }

    private static ConfigSection parseInterface(List<String> lines) throws ConfigException {
        ConfigBuilder values = new ConfigBuilder();
        try {
            for (String line : lines) {
                ConfigLine attribute = ConfigLine.parse(line).orElseThrow(new ParseErrorSupplier(2));
                List<String> items = Arrays.asList(ConfigLine.LIST_SEPARATOR.split(attribute.value));
                switch (attribute.key.toLowerCase(Locale.ENGLISH)) {
                    case "privatekey":
                        values.keyPair = new ServiceScope(WgKey.fromBase64(attribute.value));
                        break;
                    case "address":
                        for (String address : items) {
                            values.addresses.add(AllowedIp.parse(address));
                        }
                        break;
                    case "dns":
                        for (String server : items) {
                            try {
                                values.dnsServers.add(HostAddress.parse(server));
                            } catch (ConfigParseException e) {
                                if (e.parsingClass != InetAddress.class || !HostAddress.HOSTNAME.matcher(server).matches()) {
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
                        throw new ConfigException(null);
                }
            }
        } catch (WgKeyException | ConfigParseException | NumberFormatException e) {
            throw new ConfigException(e);
        }
        if (values.keyPair == null || !values.includedApplications.isEmpty() && !values.excludedApplications.isEmpty()) {
            throw new ConfigException(null);
        }
        return new ConfigSection(values);
    }

    // 0 means unset; a negative or too large value fails.
    private static Optional<Integer> positive(String text, int max) throws ConfigException {
        int value = Integer.parseInt(text);
        if (value < 0 || value > max) {
            throw new ConfigException(null);
        }
        return value == 0 ? Optional.empty() : Optional.of(value);
    }

    public String toWgQuickString() {
        return config.toWgQuickString();
    }
}
