// Stand-in for the AmneziaWG config library's InetNetwork: an address with a prefix length ("10.0.0.0/8").
package org.amnezia.awg.config;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class InetNetwork {
    public final InetAddress address;
    public final int mask;

    private InetNetwork(InetAddress address, int mask) {
        this.address = address;
        this.mask = mask;
    }

    /** A missing prefix length means a single host: /32 for IPv4, /128 for IPv6. */
    public static InetNetwork parse(String network) throws ParseException {
        int slash = network.lastIndexOf('/');
        InetAddress address = InetAddresses.parse(slash < 0 ? network : network.substring(0, slash));
        int maxMask = address instanceof Inet4Address ? 32 : 128;
        if (slash < 0) {
            return new InetNetwork(address, maxMask);
        }
        String maskText = network.substring(slash + 1);
        int mask;
        try {
            mask = Integer.parseInt(maskText);
        } catch (NumberFormatException e) {
            throw new ParseException(Integer.class, maskText, "not a prefix length", e);
        }
        if (mask < 0 || mask > maxMask) {
            throw new ParseException(Integer.class, maskText, "prefix length out of range 0.." + maxMask, null);
        }
        return new InetNetwork(address, mask);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InetNetwork && address.equals(((InetNetwork) obj).address) && mask == ((InetNetwork) obj).mask;
    }

    @Override
    public int hashCode() {
        return address.hashCode() ^ mask;
    }

    @Override
    public String toString() {
        return InetAddresses.format(address) + "/" + mask;
    }
}
