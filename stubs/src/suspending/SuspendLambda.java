// Renamed library name: kotlin.coroutines.jvm.internal.SuspendLambda (the same stand-in as lambdas.SuspendLambda).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends lambdas.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
