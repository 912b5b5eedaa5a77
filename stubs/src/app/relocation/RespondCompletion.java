// Stand-in machinery for the renamed names: the J1.c_2 continuation that bringChildIntoView gives to
// RelocationResponder.respond; it passes the result on to the caller's continuation.
package app.relocation;

import kotlin.coroutines.Continuation;

final class RespondCompletion extends J1.c_2 {
    RespondCompletion(Continuation completion) {
        super(completion);
    }

    @Override
    public Object k(Object result) {
        return result;
    }
}
