/*
 * Wraps the email-code sending step as a no-argument callback. The constructor captures a
 * coroutine scope, the ApiClient, a Context, a fallback message and several Compose state holders,
 * and invoke passes all of them to EmailCodeSender.sendEmailCode. The state holders are the same
 * objects the caller keeps, so any update sendEmailCode makes to busy, message, challengeId, code,
 * secondsLeft or resendAt is visible to every other holder of those objects.
 */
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

public final class EmailLoginSendCodeAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the switch arm in both the constructor and invoke, but each pair of arms does the
     * same work, so every int value behaves alike.
     */
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState busy;
    public final MutableLongState secondsLeft;
    public final ApiClient api;
    public final Context context;
    public final String fallbackMessage;
    public final MutableState message;
    public final MutableState email;
    public final MutableState challengeId;
    public final MutableState code;
    public final MutableLongState resendAt;

    /**
     * mode comes last here even though it is the first field; the other eleven arguments map one
     * to one onto the fields of the same name.
     */
    public EmailLoginSendCodeAction(kotlinx.coroutines.CoroutineScope scope, MutableState busy, MutableLongState secondsLeft, ApiClient api, Context context, String fallbackMessage, MutableState message, MutableState email, MutableState challengeId, MutableState code, MutableLongState resendAt, int mode) {
        // Registers the reference with arity 0 and the name sendCode; invoke reads only the stored
        // fields, not this metadata.
        super(0, Intrinsics.Kotlin.class, "sendCode", "EmailLoginScreen$sendCode(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Lcom/ixvidor/app/api/OneTapApi;Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;)V", 0);
        this.mode = mode;
        // Both arms store the same eleven values, so whichever arm runs, the object ends up with
        // identical fields.
        switch (mode) {
            case 1:
                this.scope = scope;
                this.busy = busy;
                this.secondsLeft = secondsLeft;
                this.api = api;
                this.context = context;
                this.fallbackMessage = fallbackMessage;
                this.message = message;
                this.email = email;
                this.challengeId = challengeId;
                this.code = code;
                this.resendAt = resendAt;
                break;
            default:
                this.scope = scope;
                this.busy = busy;
                this.secondsLeft = secondsLeft;
                this.api = api;
                this.context = context;
                this.fallbackMessage = fallbackMessage;
                this.message = message;
                this.email = email;
                this.challengeId = challengeId;
                this.code = code;
                this.resendAt = resendAt;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode reach the same sendEmailCode call with the same arguments.
        switch (this.mode) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                MutableState code = this.code;
                MutableLongState resendAt = this.resendAt;
                // Arguments follow the constructor order without mode. Several share the type
                // MutableState, so swapping two of them would still compile but hand the sender
                // the wrong holder.
                EmailCodeSender.sendEmailCode(scope, this.busy, this.secondsLeft, this.api, this.context, this.fallbackMessage, this.message, this.email, this.challengeId, code, resendAt);
                // Returning Unit.INSTANCE satisfies the Function0 contract, because the send
                // itself produces no value here.
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                MutableState code = this.code;
                MutableLongState resendAt = this.resendAt;
                EmailCodeSender.sendEmailCode(scope, this.busy, this.secondsLeft, this.api, this.context, this.fallbackMessage, this.message, this.email, this.challengeId, code, resendAt);
                return Unit.INSTANCE;
            }
        }
    }
}
