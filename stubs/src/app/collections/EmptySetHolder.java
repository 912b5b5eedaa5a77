// Renamed library name: kotlin.collections.EmptySet; instance and INSTANCE are the empty set.
package app.collections;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class EmptySetHolder {
    public static final Set instance = EmptySet.INSTANCE;
    public static final Set INSTANCE = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
