// Stand-in for Compose's TextInputService as the text field's helpers read it (its current session is internal there).
package compose.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputService {
    public final AtomicReference currentInputSession = new AtomicReference();
}
