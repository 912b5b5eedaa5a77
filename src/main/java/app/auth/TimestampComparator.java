package app.auth;

import kotlin.Pair;
import app.numbers.ProfileSource;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both values must be Longs; any other type fails the cast.
        return ProfileSource.compareValues((Long) ((Pair) obj).getFirst(), (Long) ((Pair) obj2).getFirst());
    }
}
