/*
 * Checks one payment's status once, removes the stored preference entry when the status is final,
 * and then reinitializes the view model's session.
 */
package app.ui

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class PollPaymentStatus(
    private val repository: VpnViewModel,
    private val paymentId: String,
    private val prefs: SharedPreferences,
    private val prefKey: String
) : SuspendAction {
    // Java launches it as new X(…, null): the trailing continuation is not used.
    constructor(repository: VpnViewModel, paymentId: String, prefs: SharedPreferences, prefKey: String, completion: Continuation<*>?) :
        this(repository, paymentId, prefs, prefKey)

    override suspend operator fun invoke() {
        try {
            val response = repository.apiClient.checkPaymentStatus(paymentId)
            val status = response.optString("status")
            // Any other status, including an empty one, keeps the stored entry.
            if (status in setOf("succeeded", "canceled", "refunded")) {
                prefs.edit().remove(prefKey).apply()
            }
            // Skipped if the status check throws; apart from cancellation, exceptions from either
            // call are swallowed.
            repository.initSession()
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
        }
    }
}
