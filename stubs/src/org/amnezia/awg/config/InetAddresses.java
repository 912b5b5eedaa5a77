// Stand-in for the AmneziaWG config library's InetAddresses: numeric IPv4/IPv6 addresses only, never a DNS lookup.
package org.amnezia.awg.config;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class InetAddresses {
    /** A DNS host name: dot-separated labels of letters, digits and inner hyphens. */
    public static final Pattern HOSTNAME = Pattern.compile(
            "(?=.{1,253}\\.?$)[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");
    private static final Pattern HEX_GROUP = Pattern.compile("[0-9A-Fa-f]{1,4}");
    private static final Pattern DECIMAL = Pattern.compile("[0-9]{1,3}");

    private InetAddresses() {
    }

    /** Fails with parsingClass InetAddress.class for anything that is not a numeric address. */
    public static InetAddress parse(String address) throws ParseException {
        byte[] bytes = address.indexOf(':') >= 0 ? parseV6(address) : parseV4(address);
        if (bytes == null) {
            throw new ParseException(InetAddress.class, address, "not a numeric IP address", null);
        }
        try {
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            throw new ParseException(InetAddress.class, address, e.getMessage(), e);
        }
    }

    /** The text form: IPv6 with its longest run of two or more zero groups written as "::". */
    public static String format(InetAddress address) {
        byte[] bytes = address.getAddress();
        if (bytes.length == 4) {
            return address.getHostAddress();
        }
        int bestStart = -1;
        int bestLength = 1;
        for (int start = 0; start < 8; start++) {
            int length = 0;
            while (start + length < 8 && bytes[2 * (start + length)] == 0 && bytes[2 * (start + length) + 1] == 0) {
                length++;
            }
            if (length > bestLength) {
                bestStart = start;
                bestLength = length;
            }
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                text.append("::");
                i += bestLength - 1;
                continue;
            }
            if (text.length() > 0 && text.charAt(text.length() - 1) != ':') {
                text.append(':');
            }
            text.append(Integer.toHexString((bytes[2 * i] & 255) << 8 | bytes[2 * i + 1] & 255));
        }
        return text.toString();
    }

    private static byte[] parseV4(String text) {
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            if (!DECIMAL.matcher(parts[i]).matches() || Integer.parseInt(parts[i]) > 255) {
                return null;
            }
            bytes[i] = (byte) Integer.parseInt(parts[i]);
        }
        return bytes;
    }

    // Eight 16-bit groups; one "::" stands for one or more zero groups, and the last 32 bits may be
    // written as an IPv4 address.
    private static byte[] parseV6(String text) {
        int gap = text.indexOf("::");
        if (gap != text.lastIndexOf("::")) {
            return null;
        }
        List<Integer> head = groups(gap < 0 ? text : text.substring(0, gap), gap < 0);
        List<Integer> tail = groups(gap < 0 ? "" : text.substring(gap + 2), true);
        if (head == null || tail == null) {
            return null;
        }
        int zeroGroups = 8 - head.size() - tail.size();
        if (gap < 0 ? zeroGroups != 0 : zeroGroups < 1) {
            return null;
        }
        List<Integer> all = new ArrayList<>(head);
        for (int i = 0; i < zeroGroups; i++) {
            all.add(0);
        }
        all.addAll(tail);
        byte[] bytes = new byte[16];
        for (int i = 0; i < 8; i++) {
            bytes[2 * i] = (byte) (all.get(i) >> 8);
            bytes[2 * i + 1] = (byte) (int) all.get(i);
        }
        return bytes;
    }

    private static List<Integer> groups(String part, boolean ipv4Last) {
        List<Integer> groups = new ArrayList<>();
        if (part.isEmpty()) {
            return groups;
        }
        String[] pieces = part.split(":", -1);
        for (int i = 0; i < pieces.length; i++) {
            if (ipv4Last && i == pieces.length - 1 && pieces[i].indexOf('.') >= 0) {
                byte[] v4 = parseV4(pieces[i]);
                if (v4 == null) {
                    return null;
                }
                groups.add((v4[0] & 255) << 8 | v4[1] & 255);
                groups.add((v4[2] & 255) << 8 | v4[3] & 255);
            } else if (HEX_GROUP.matcher(pieces[i]).matches()) {
                groups.add(Integer.parseInt(pieces[i], 16));
            } else {
                return null;
            }
        }
        return groups;
    }
}
