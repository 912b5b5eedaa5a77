package app.purchase;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.purchase.Y_2;
import app.purchase.x_2;
import app.purchase.y_2;

/**
 * Coroutine body that starts two child coroutines in its own scope: x_2 with owner and editor,
 * then y_2 with owner and toolbar.
 */
public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final m0.C owner;
    public final Y_2 editor;
    public final B.Z_2 toolbar;

    public StateSyncCoroutine(m0.C owner, Y_2 editor, B.Z_2 toolbar, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.editor = editor;
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance is created for each call; the result is always Unit because
        // invokeSuspend here never returns anything else.
        StateSyncCoroutine created = (StateSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> completion) {
        StateSyncCoroutine created = new StateSyncCoroutine(this.owner, this.editor, this.toolbar, completion);
        // invokeSuspend reads the scope from this field, so a copy made without it would cast
        // null.
        created.scope = scope;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        T1.a_2.Q(res);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        m0.C owner = this.owner;
        x_2 prefetchCoroutine = new x_2(owner, this.editor, null);
        // x_2 is handed over before y_2 is created, and both are passed
        // CoroutineStart.UNDISPATCHED.
        a2.y_2.r($this$launch, null, CoroutineStart.UNDISPATCHED, prefetchCoroutine, 1);
        y_2 refreshCoroutine = new y_2(owner, this.toolbar, null);
        a2.y_2.r($this$launch, null, CoroutineStart.UNDISPATCHED, refreshCoroutine, 1);
        return Unit.INSTANCE;
    }
}
