// Renamed library name: a suspend lambda of the text field's input session (launched by StateSyncCoroutine): the owner's
// syncEditor job for the editor.
package app.purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class x_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final m0.C owner;
    public final Y_2 editor;

    public x_2(m0.C owner, Y_2 editor, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new x_2(owner, editor, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((x_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    private int label;

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        label = 1;
        return owner.syncEditor(editor, this);
    }
}
