// Renamed library name: kotlin.collections.SetsKt (hands on to it).
package E1;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class y_2 {
    public static Set Z(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set a0(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set b0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
