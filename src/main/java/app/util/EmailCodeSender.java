package app.util;

import android.content.Context;
import app.api.ApiClient;
import app.ui.CooldownTimer;
import app.ui.RequestChallenge;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public class EmailCodeSender {
    /**
     * Requests a sign-in code for the typed e-mail, then counts the resend cooldown down. The states, in the order
     * the login form passes them: busy flag, seconds left, the API, context, fallback message, message, e-mail,
     * challenge id, code field, cooldown deadline (ms).
     */
    public static void sendEmailCode(CoroutineScope scope, MutableState loading, MutableLongState secondsLeft, ApiClient api, Context context,
            String fallbackMessage, MutableState message, MutableState email, MutableState challengeId, MutableState code, MutableLongState deadline) {
        RequestChallenge request = new RequestChallenge(api, context, fallbackMessage, loading, message, email, challengeId, code, deadline);
        // The countdown starts once the answer has set the deadline.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, request).invokeOnCompletion(cause -> {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CooldownTimer(deadline, secondsLeft));
            return Unit.INSTANCE;
        });
    }
}
