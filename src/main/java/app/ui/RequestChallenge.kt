/*
 * Requests an email sign-in code for the trimmed address, keeping loading set for the call and
 * clearing the previous message first. Success stores the new challenge id, empties the entered
 * code and sets the earliest retry time. Failure shows the API's message or the fallback, and rate
 * limiting also pushes the retry time out.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.ApiException
import java.util.concurrent.CancellationException

class RequestChallenge(
    private val api: ApiClient,
    private val context: Context,
    private val fallbackMessage: String,
    private val loading: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val email: MutableState<String>,
    private val challengeId: MutableState<String>,
    private val code: MutableState<String>,
    private val retryTime: MutableLongState
) : SuspendAction {
    override suspend operator fun invoke() {
        loading.value = true
        message.value = null
        try {
            // Only the sent value is trimmed; the email state keeps the text as typed.
            val trimmedEmail = email.value.trim()
            val challenge = api.requestEmailCode(trimmedEmail)
            challengeId.value = challenge.getString("challengeId")
            code.value = ""
            // Example: retryAfterSeconds 30 gives now plus 30 000 ms; if it is absent, 60 s is
            // used.
            retryTime.longValue = System.currentTimeMillis() + challenge.optLong("retryAfterSeconds", 60L) * 1_000L
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            message.value = if (error is ApiException) error.userMessage else fallbackMessage
            if (error is ApiException && error.errorCode == "RATE_LIMITED") {
                // The server delay is raised to at least 60 s: 20 becomes 60, and 90 stays 90.
                retryTime.longValue = System.currentTimeMillis() + error.retryAfterSeconds.coerceAtLeast(60L) * 1_000L
            }
        } finally {
            loading.value = false
        }
    }
}
