package app.purchase;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import compose.internal.CoreTextFieldKt.DetectDownAndDragGestures;
import compose.internal.CoreTextFieldKt.DetectTapGestures;
import compose.internal.PointerInputScope;
import compose.internal.TextDragObserver;
import compose.internal.TextFieldSelectionManager;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine body that starts two child coroutines in its own scope: the drag gestures with owner
 * and editor, then the tap gestures with owner and toolbar.
 */
public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PointerInputScope owner;
    public final TextDragObserver editor;
    public final TextFieldSelectionManager toolbar;

    public StateSyncCoroutine(PointerInputScope owner, TextDragObserver editor, TextFieldSelectionManager toolbar, Continuation completion) {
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
        ResultKt.throwOnFailure(res);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        PointerInputScope owner = this.owner;
        DetectDownAndDragGestures prefetchCoroutine = new DetectDownAndDragGestures(owner, this.editor, null);
        // The drag job is handed over before the tap job is created, and both are passed
        // CoroutineStart.UNDISPATCHED.
        BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, prefetchCoroutine);
        DetectTapGestures refreshCoroutine = new DetectTapGestures(owner, this.toolbar, null);
        BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, refreshCoroutine);
        return Unit.INSTANCE;
    }
}
