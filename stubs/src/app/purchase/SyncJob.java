// Renamed library name support: the body of the input session's suspend lambdas x_2 and y_2 (one call of the owner).
package app.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

abstract class SyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final m0.C owner;

    SyncJob(m0.C owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    abstract Object sync();

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SyncJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    private int label;

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        return sync();
    }
}
