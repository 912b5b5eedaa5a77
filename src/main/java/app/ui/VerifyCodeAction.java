/*
 * Starts submission of a six-character code when invoked. It returns at once while busyState is
 * set or unless the code has exactly six characters. Otherwise it launches a SubmitCodeJob in the
 * given coroutine scope, passing it the API client, context, sign-in callback, fallback message
 * and all five state holders.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class VerifyCodeAction implements Function0 {
    /**
     * Scope that owns the launched job; if the scope is cancelled, the submission is cancelled
     * with it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState codeState;
    public final app.api.ApiClient api;
    public final Context context;
    public final Function0 onSignedIn;
    public final String fallbackMessage;
    public final MutableState messageState;
    public final MutableState challengeIdState;
    public final MutableState emailState;

    public VerifyCodeAction(kotlinx.coroutines.CoroutineScope scope, MutableState busyState, MutableState codeState, app.api.ApiClient api, Context context, Function0 onSignedIn, String fallbackMessage, MutableState messageState, MutableState challengeIdState, MutableState emailState) {
        this.scope = scope;
        this.busyState = busyState;
        this.codeState = codeState;
        this.api = api;
        this.context = context;
        this.onSignedIn = onSignedIn;
        this.fallbackMessage = fallbackMessage;
        this.messageState = messageState;
        this.challengeIdState = challengeIdState;
        this.emailState = emailState;
    }

    @Override
    public final Object invoke() {
        MutableState busyState = this.busyState;
        // Nothing happens while busy (isBlankValue is true for a true flag).
        if (FormStates.isBlankValue(busyState)) return Unit.INSTANCE;
        MutableState codeState = this.codeState;
        // Submit only once a full six-digit code has been entered
        if (((String) codeState.getValue()).length() != 6) return Unit.INSTANCE;

        // The job receives every state holder and onSignedIn. The handler itself changes none of
        // them.
        SubmitCodeJob action = new SubmitCodeJob(
                this.api,
                this.context,
                this.onSignedIn,
                this.fallbackMessage,
                busyState,
                this.messageState,
                this.challengeIdState,
                codeState,
                this.emailState,
                null
        );
        // The returned Job is dropped, so this handler can neither cancel nor await it. With
        // default start the job is only scheduled, and invoke returns before the job completes.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
