package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.receiver.AuthSession
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class LogoutOnUnauthorized(
    private val api: ApiClient,
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val busy: MutableState<Boolean>,
    private val failed: MutableState<Boolean>
) : SuspendAction {
    // Java launches it as new X(…, null): the trailing continuation is not used.
    constructor(
        api: ApiClient,
        context: Context,
        onSuccess: () -> Unit,
        busy: MutableState<Boolean>,
        failed: MutableState<Boolean>,
        completion: Continuation<*>?
    ) : this(api, context, onSuccess, busy, failed)

    /**
     * Rethrowing CancellationException keeps coroutine cancellation from being handled as a failed
     * logout.
     */
    override suspend operator fun invoke() {
        busy.value = true
        failed.value = false
        try {
            api.logout()
            AuthSession.clearSession(context)
            onSuccess()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // A 401 is handled like a successful logout: the local session is cleared and
            // onSuccess runs. Only other failures set failed.
            if (error is ApiException && error.statusCode == 401) {
                AuthSession.clearSession(context)
                onSuccess()
            } else {
                failed.value = true
            }
        } finally {
            busy.value = false
        }
    }
}
