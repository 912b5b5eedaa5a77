package app.vpn.tasks;

import java.util.Comparator;

/**
 * Orders entries by nextAttemptAtMillis alone; entries with equal times compare as equal.
 */
public final class DueTimeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return k0.c_2.D(((PendingSessionCleanup) a).nextAttemptAtMillis, ((PendingSessionCleanup) b).nextAttemptAtMillis);
    }
}
