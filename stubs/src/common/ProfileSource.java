// Renamed library name: kotlin.io.CloseableKt / kotlin.collections.CollectionsKt (hands on to them).
package common;

import builders.LatencySamples;
import java.io.Closeable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class ProfileSource {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Finishes a list built with builders.LatencySamples: the builder itself is the result. */
    public static LatencySamples build(LatencySamples builder) {
        return builder;
    }
}
