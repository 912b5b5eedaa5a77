// Renamed library name: kotlin.io.CloseableKt (hands on to it); Compose members are added elsewhere.
package support;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class ProfileSource {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
