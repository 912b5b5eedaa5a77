// Renamed library name: StylusHandwritingNode's pointer input handler (a suspend lambda on the PointerInputScope): a
// handwriting gesture on an unfocused node calls the node's callback.
package app.probe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelegateSource extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HandwritingLayoutNode node;

    public DelegateSource(HandwritingLayoutNode node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new DelegateSource(node, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DelegateSource) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (!node.hasFocus) {
            node.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
