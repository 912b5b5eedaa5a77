// Renamed library name: kotlin.collections.ArraysKt (hands on to it).
package app.collections;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtils {
    public static Iterable asIterable(Object[] items) {
        return ArraysKt.asIterable(items);
    }
}
