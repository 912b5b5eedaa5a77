package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import app.receiver.AuthSession
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class SubmitCodeJob(
    private val api: ApiClient,
    private val context: Context,
    private val onSignedIn: () -> Unit,
    private val fallbackMessage: String,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val challengeId: MutableState<String>,
    private val code: MutableState<String>,
    private val email: MutableState<String>
) : SuspendAction {
    // Java launches it as new X(…, null): the trailing continuation is not used.
    constructor(
        api: ApiClient, context: Context, onSignedIn: () -> Unit, fallbackMessage: String, loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>, challengeId: MutableState<String>, code: MutableState<String>,
        email: MutableState<String>, completion: Continuation<*>?
    ) : this(api, context, onSignedIn, fallbackMessage, loading, errorMessage, challengeId, code, email)

    override suspend operator fun invoke() {
        loading.value = true
        errorMessage.value = null
        try {
            val response = api.verifyEmailCode(challengeId.value, code.value)
            // The session is stored before the code is cleared and onSignedIn runs.
            AuthSession.saveSession(context, email.value, response)
            // The code is cleared only on success, so a failed attempt keeps it.
            code.value = ""
            onSignedIn()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // An ApiException supplies its own message; any other failure shows fallbackMessage.
            errorMessage.value = if (error is ApiException) error.userMessage else fallbackMessage
        } finally {
            loading.value = false
        }
    }
}
