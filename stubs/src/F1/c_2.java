// Renamed library name: kotlin.collections.builders.ListBuilder (a list that k0.c_2.z finishes).
package F1;

import java.util.ArrayList;

public final class c_2 extends ArrayList<Object> {
    public c_2(int initialCapacity) {
        super(initialCapacity);
    }
}
