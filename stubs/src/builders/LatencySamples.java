// Renamed library name: kotlin.collections.builders.ListBuilder (a list that common.ProfileSource.build finishes).
package builders;

import java.util.ArrayList;

public final class LatencySamples extends ArrayList<Object> {
    public LatencySamples(int initialCapacity) {
        super(initialCapacity);
    }
}
