// Stand-in machinery: the ContinuationImpl that bringChildIntoView gives to RelocationResponder.respond; it passes the
// result on to the caller's continuation.
package app.relocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RespondCompletion extends ContinuationImpl {
    RespondCompletion(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return result;
    }
}
