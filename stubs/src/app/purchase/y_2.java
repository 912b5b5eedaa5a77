// Renamed library name: a suspend lambda of the text field's input session (launched by StateSyncCoroutine): the owner's
// syncToolbar job for the toolbar.
package app.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class y_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final m0.C owner;
    public final B.Z_2 toolbar;

    public y_2(m0.C owner, B.Z_2 toolbar, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.toolbar = toolbar;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new y_2(owner, toolbar, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((y_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    private int label;

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        return owner.syncToolbar(toolbar, this);
    }
}
