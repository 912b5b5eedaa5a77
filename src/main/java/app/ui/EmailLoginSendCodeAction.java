package app.ui;

import android.content.Context;

import app.api.ApiClient;
import app.util.EmailCodeSender;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/**
 * Carries every argument sendEmailCode needs. Both modes store the same fields and make the
 * identical call, so mode does not change behaviour.
 */
public final class EmailLoginSendCodeAction extends FunctionReferenceImpl implements Function0 {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState email;
    public final MutableLongState resendTimer;
    public final ApiClient api;
    public final Context context;
    public final String code;
    public final MutableState sent;
    public final MutableState error;
    public final MutableState loading;
    public final MutableState codeInput;
    public final MutableLongState timerSeconds;

    public EmailLoginSendCodeAction(kotlinx.coroutines.CoroutineScope scope, MutableState email, MutableLongState resendTimer, ApiClient api, Context context, String code, MutableState sent, MutableState error, MutableState loading, MutableState codeInput, MutableLongState timerSeconds, int mode) {
        // The string passed to super names sendCode and lists eleven parameter types in the same
        // order as the first eleven constructor parameters. Keep the two in step if the parameters
        // change.
        super(0, Intrinsics.Kotlin.class, "sendCode", "EmailLoginScreen$sendCode(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Lcom/ixvidor/app/api/OneTapApi;Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;)V", 0);
        this.mode = mode;
        // Every final field is assigned on each branch, because Java requires each one to be set
        // exactly once on every path.
        switch (mode) {
            case 1:
                this.scope = scope;
                this.email = email;
                this.resendTimer = resendTimer;
                this.api = api;
                this.context = context;
                this.code = code;
                this.sent = sent;
                this.error = error;
                this.loading = loading;
                this.codeInput = codeInput;
                this.timerSeconds = timerSeconds;
                break;
            default:
                this.scope = scope;
                this.email = email;
                this.resendTimer = resendTimer;
                this.api = api;
                this.context = context;
                this.code = code;
                this.sent = sent;
                this.error = error;
                this.loading = loading;
                this.codeInput = codeInput;
                this.timerSeconds = timerSeconds;
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                MutableState codeInput = this.codeInput;
                MutableLongState timerSeconds = this.timerSeconds;
                // This runs on every call. The class reads none of the states itself and only
                // passes them on.
                EmailCodeSender.sendEmailCode(scope, this.email, this.resendTimer, this.api, this.context, this.code, this.sent, this.error, this.loading, codeInput, timerSeconds);
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope scope2 = this.scope;
                MutableState codeInput2 = this.codeInput;
                MutableLongState timerSeconds2 = this.timerSeconds;
                EmailCodeSender.sendEmailCode(scope2, this.email, this.resendTimer, this.api, this.context, this.code, this.sent, this.error, this.loading, codeInput2, timerSeconds2);
                return Unit.INSTANCE;
        }
    }
}
