package app.flow

import android.content.Context
import app.access.AccessExpiryScheduler
import app.ui.VpnUiState
import app.ui.VpnViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The two steps of VpnViewModel.flowStarter: the UI state mapped to the access whose end the
// expiry reminders announce, and the writer of that access into skipper_access_expiry, which
// AccessExpiryScheduler and AccessExpiryReceiver read.

/**
 * Maps each UI state to ("premium", premiumExpiresAt) while premium is active, else to
 * ("trial", trialExpiresAt) while a trial runs, else to null.
 */
class AccessExpiryFlow(private val kind: Int, private val upstream: Flow<*>) : Flow<Pair<String, String>?> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>?>) =
        upstream.collect { collector.emit(accessExpiryOf(it as VpnUiState)) }

    private fun accessExpiryOf(state: VpnUiState): Pair<String, String>? {
        val premiumEnd = state.premiumExpiresAt
        if (state.premiumActive && premiumEnd != null) {
            return "premium" to premiumEnd
        }
        val trialEnd = state.trialExpiresAt
        if (trialEnd != null && state.trialStatus != "expired" && state.trialStatus != "unavailable") {
            return "trial" to trialEnd
        }
        return null
    }
}

/**
 * Stores a new access end in skipper_access_expiry (kind, expires_at), forgets the reminder
 * steps already sent for the previous one, and arms the next reminder. An access without an end
 * changes nothing.
 */
class AccessExpiryWriter(
    private val viewModel: VpnViewModel,
    private val kind: Int,
    private val context: Context
) : FlowCollector<Pair<String, String>?> {
    override suspend fun emit(value: Pair<String, String>?) {
        if (value == null) {
            return
        }
        val prefs = context.getSharedPreferences("skipper_access_expiry", Context.MODE_PRIVATE)
        if (prefs.getString("kind", null) != value.first || prefs.getString("expires_at", null) != value.second) {
            prefs.edit().putString("kind", value.first).putString("expires_at", value.second).remove("sent_steps").apply()
            // The alarm belongs to the app, not to the view model's language-wrapped context. An
            // unchanged end keeps its alarm (MainActivity's ActivityRunnable re-arms it at start).
            AccessExpiryScheduler.scheduleExpiryAlarm(context.applicationContext)
        }
    }
}
