package data;

import android.content.Context;

import app.receiver.AuthSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The API client's token source, a suspend () -> String: the saved session's token. Without a session it signs out
 * and throws ApiException AUTH_REQUIRED (AuthSession.requireToken).
 */
public final class AuthStore extends SuspendLambda implements Function1<Object, Object> {
    public final Context context;
    public final int kind;

    public AuthStore(Context context, Continuation continuation, int kind) {
        super(1, continuation);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AuthStore(this.context, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((AuthStore) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return AuthSession.requireToken(this.context);
    }
}
