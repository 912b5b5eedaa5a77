package concurrent;

import java.io.IOException;
import java.net.URL;

import kotlin.jvm.functions.Function1;

/**
 * Opens a URL on the default route (through the VPN when one is up). Kind 3 is the only kind in use.
 */
public final class ConnectionOpener implements Function1 {
    public final int kind;

    public ConnectionOpener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object url) {
        try {
            return ((URL) url).openConnection();
        } catch (IOException e) {
            // Kotlin callers catch the IOException itself, so it passes through undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
