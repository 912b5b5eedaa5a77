// Renamed library name: kotlin.coroutines.jvm.internal.SuspendLambda (as lambdas.SuspendLambda); context is the completion's context.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import lambdas.SuspendLambda;

public abstract class LambdaContinuation extends SuspendLambda {
    public final CoroutineContext context;

    public LambdaContinuation(int arity, Continuation completion) {
        super(arity, completion);
        this.context = completion != null ? completion.getContext() : null;
    }
}
