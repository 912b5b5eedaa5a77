/*
 * Runs the cursor handle's pointer input. Each call to invoke first makes a fresh copy through
 * create, which records the scope that copy runs in. invoke then drives the copy's invokeSuspend
 * directly, and that method launches drag detection with the observer and tap detection with the
 * selection manager, both as children of the recorded scope. It returns without awaiting either of
 * them.
 */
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
 * Pointer input block of the cursor handle: starts two child coroutines in its own scope, the drag
 * gestures with the observer, then the tap gestures with the selection manager.
 */
public final class CursorHandleGesturesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope set by create; both gesture jobs are launched in it, so they end when it
     * is cancelled.
     */
    public Object scope;
    public final PointerInputScope pointerInput;
    public final TextDragObserver observer;
    public final TextFieldSelectionManager manager;

    public CursorHandleGesturesCoroutine(PointerInputScope pointerInput, TextDragObserver observer, TextFieldSelectionManager manager, Continuation completion) {
        super(2, completion);
        this.pointerInput = pointerInput;
        this.observer = observer;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new copy per call shares the captured fields but keeps each run's scope apart.
        CursorHandleGesturesCoroutine created = (CursorHandleGesturesCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend only launches and never suspends, so its result is dropped and Unit
        // returned directly.
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> completion) {
        CursorHandleGesturesCoroutine created = new CursorHandleGesturesCoroutine(this.pointerInput, this.observer, this.manager, completion);
        created.scope = scope;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any gesture job starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PointerInputScope pointerInput = this.pointerInput;
        DetectDownAndDragGestures dragGestures = new DetectDownAndDragGestures(pointerInput, this.observer, null);
        // The drag job is handed over before the tap job is created, and both are passed
        // CoroutineStart.UNDISPATCHED.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, dragGestures);
        DetectTapGestures tapGestures = new DetectTapGestures(pointerInput, this.manager, null);
        // With UNDISPATCHED each job runs on this thread until its first suspension, then the
        // method goes on; it finishes while both keep running.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, tapGestures);
        return Unit.INSTANCE;
    }
}
