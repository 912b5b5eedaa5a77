/*
 * Continuation handed to owner.e: on resume it stores the result, sets the sign bit of label, then
 * calls owner.e again with null and itself and returns that call's value.
 */
package app.ui;

import app.semantics.d1_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final d1_2 owner;

    public ResumeContinuation(d1_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
