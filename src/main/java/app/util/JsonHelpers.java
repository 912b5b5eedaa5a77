// The app helpers that R8 merged into one class: sendEmailCode is app code; renderList hands on to LazyColumn.
package app.util;

import android.content.Context;
import androidx.compose.runtime.Composer;
import app.api.ApiClient;
import app.ui.CooldownTimer;
import app.ui.RequestChallenge;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class JsonHelpers {
    /**
     * Requests a sign-in code for the typed e-mail, then counts the resend cooldown down. The states, in the order
     * the login form passes them: busy flag, seconds left, the API, context, fallback message, message, e-mail,
     * challenge id, code field, cooldown deadline (ms).
     */
    public static void sendEmailCode(CoroutineScope scope, H.b0_2 loading, H.g0_2 secondsLeft, ApiClient api, Context context,
            String fallbackMessage, H.b0_2 message, H.b0_2 email, H.b0_2 challengeId, H.b0_2 code, H.g0_2 deadline) {
        RequestChallenge request = new RequestChallenge(api, context, fallbackMessage, loading, message, email, challengeId, code, deadline);
        // The countdown starts once the answer has set the deadline.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, request).invokeOnCompletion(cause -> {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CooldownTimer(deadline, secondsLeft));
            return kotlin.Unit.INSTANCE;
        });
    }

    // Compose members

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void renderList(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        bridge.Foundation.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
