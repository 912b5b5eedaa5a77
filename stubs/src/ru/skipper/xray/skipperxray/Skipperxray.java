// Stand-in for the Xray core (a gomobile-bound native library): it only records that a proxy runs and on which local port.
package ru.skipper.xray.skipperxray;

/**
 * The real core would listen on 127.0.0.1:localPort and relay through the given server with
 * VLESS/REALITY; this stand-in moves no packets.
 */
public final class Skipperxray {
    private static boolean running;
    private static int localPort;

    private Skipperxray() {
    }

    /** Ports are Go ints (Java long); a second start replaces the running proxy. */
    public static synchronized void start(String host, long port, long localPort, String uuid, String realityPublicKey, String shortId, String serverName) {
        if (host == null || host.isEmpty() || port < 1 || port > 65535 || localPort < 1 || localPort > 65535) {
            throw new IllegalArgumentException("xray: bad server " + host + ":" + port + " or local port " + localPort);
        }
        running = true;
        Skipperxray.localPort = (int) localPort;
    }

    public static synchronized void stop() {
        running = false;
        localPort = 0;
    }

    public static synchronized boolean running() {
        return running;
    }

    /** The local port of the running proxy, 0 when stopped. */
    public static synchronized int port() {
        return localPort;
    }
}
