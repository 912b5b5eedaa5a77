/*
 * Orders Pair values by their Long first component, and a null first component sorts before any
 * number.
 */
package app.auth;

import kotlin.Pair;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Long) ((Pair) first).getFirst(), (Long) ((Pair) second).getFirst());
    }
}
