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
    private val onDone: () -> Unit,
    private val fallbackMessage: String,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val codeState: MutableState<String>,
    private val inputState: MutableState<String>,
    private val tokenState: MutableState<String>
) : SuspendAction {
    // Java launches it as new X(…, null): the trailing continuation is not used.
    constructor(
        api: ApiClient, context: Context, onDone: () -> Unit, fallbackMessage: String, loading: MutableState<Boolean>,
        errorMessage: MutableState<String?>, codeState: MutableState<String>, inputState: MutableState<String>,
        tokenState: MutableState<String>, completion: Continuation<*>?
    ) : this(api, context, onDone, fallbackMessage, loading, errorMessage, codeState, inputState, tokenState)

    override suspend operator fun invoke() {
        loading.value = true
        errorMessage.value = null
        try {
            val response = api.verifyEmailCode(codeState.value, inputState.value)
            // The session is stored before the input is cleared and onDone runs.
            AuthSession.saveSession(context, tokenState.value, response)
            // Input is cleared only on success, so a failed attempt keeps the entered code.
            inputState.value = ""
            onDone()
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
