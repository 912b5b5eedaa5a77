// Renamed library name: kotlin.collections.ArraysKt (hands on to it).
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ByteArrayUtils {
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
