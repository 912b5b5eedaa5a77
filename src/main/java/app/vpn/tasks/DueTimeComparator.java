/*
 * Orders PendingSessionCleanup entries by nextAttemptAtMillis ascending, so takeDue gets the
 * earliest due first.
 */
package app.vpn.tasks;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DueTimeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((PendingSessionCleanup) a).nextAttemptAtMillis, ((PendingSessionCleanup) b).nextAttemptAtMillis);
    }
}
