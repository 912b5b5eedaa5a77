// Renamed library name: kotlin.collections.EmptySet; INSTANCE is the empty set.
package collections;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class EmptySetHolder {
    public static final Set INSTANCE = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
