// Renamed library name: kotlin.collections.SetsKt (hands on to it).
package E1;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class y_2 {
    /** minus; the library builds its result as a LinkedHashSet. */
    public static LinkedHashSet Z(Set set, Object element) {
        return (LinkedHashSet) SetsKt.minus(set, element);
    }

    /** plus; the library builds its result as a LinkedHashSet. */
    public static LinkedHashSet a0(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    public static Set b0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
