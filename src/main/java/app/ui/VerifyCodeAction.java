package app.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs local checks on the entered code, then submits it in a coroutine.
 */
public final class VerifyCodeAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState codeState;
    public final MutableState codeInput;
    public final app.api.ApiClient repository;
    public final Context context;
    public final Function0 onVerified;
    public final String deviceId;
    public final MutableState statusState;
    public final MutableState errorState;
    public final MutableState loadingState;

    public VerifyCodeAction(kotlinx.coroutines.CoroutineScope scope, MutableState codeState, MutableState codeInput, app.api.ApiClient repository, Context context, Function0 onVerified, String deviceId, MutableState statusState, MutableState errorState, MutableState loadingState) {
        this.scope = scope;
        this.codeState = codeState;
        this.codeInput = codeInput;
        this.repository = repository;
        this.context = context;
        this.onVerified = onVerified;
        this.deviceId = deviceId;
        this.statusState = statusState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        MutableState codeState = this.codeState;
        // Nothing happens while codeState is blank.
        if (text.SharedKt.isBlankValue(codeState)) return kotlin.Unit.INSTANCE;
        MutableState codeInput = this.codeInput;
        // Submit only once a full six-digit code has been entered
        if (((String) codeInput.getValue()).length() != 6) return kotlin.Unit.INSTANCE;

        // The job receives every state holder and onVerified. The handler itself changes none of
        // them.
        SubmitCodeJob action = new SubmitCodeJob(
                this.repository,
                this.context,
                this.onVerified,
                this.deviceId,
                codeState,
                this.statusState,
                this.errorState,
                codeInput,
                this.loadingState,
                null
        );
        // invoke returns right after launching, while the job keeps running in scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return kotlin.Unit.INSTANCE;
    }
}
