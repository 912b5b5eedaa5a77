package app.semantics;

import app.vpn.ServerSummary;

import java.util.Comparator;
import java.util.Map;

/**
 * One link of the server ranking that VpnViewModel.chooseBestServer builds. Kind 2 orders by the
 * measured latency in the map it holds (servers without one come last); kinds 3 to 5 wrap the
 * previous link and break its ties by load, then by online users, then by name. A smaller result
 * is the better server.
 */
public final class ServerComparator implements Comparator {
    public final int kind;
    public final Object next;

    public ServerComparator(int kind, Object next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final int compare(Object a, Object b) {
        ServerSummary first = (ServerSummary) a;
        ServerSummary second = (ServerSummary) b;
        if (this.kind == 2) {
            Map latencies = (Map) this.next;
            return Long.compare(latencyOf(latencies, first), latencyOf(latencies, second));
        }
        int previous = ((Comparator) this.next).compare(a, b);
        if (previous != 0) {
            return previous;
        }
        switch (this.kind) {
            case 3:
                return Integer.compare(first.loadPercent, second.loadPercent);
            case 4:
                return Integer.compare(first.onlineUsers, second.onlineUsers);
            default:
                return first.name.compareTo(second.name);
        }
    }

    private static long latencyOf(Map latencies, ServerSummary server) {
        Object value = latencies.get(server.id);
        return value instanceof Number ? ((Number) value).longValue() : Long.MAX_VALUE;
    }
}
