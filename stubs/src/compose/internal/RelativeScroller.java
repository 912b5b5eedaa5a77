// Stand-in for Compose's RelativeScroller (scroll capture; private there): scrollBy, the suspending scroll that
// ScrollByContinuation resumes.
package compose.internal;

import kotlin.coroutines.Continuation;

public abstract class RelativeScroller {
    public abstract Object scrollBy(float delta, Continuation continuation);
}
