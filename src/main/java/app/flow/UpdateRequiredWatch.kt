package app.flow

import android.content.Context
import android.content.SharedPreferences
import app.ui.VpnViewModel
import app.ui.copy
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

/**
 * Shows the message that the update check (UpdateCheckTask) keeps in skipper_update as the
 * update-required dialog (VpnUiState.updateRequiredMessage): once at start and again whenever a
 * later check stores another one. "Later" dismisses it for as long as the message stays the same.
 */
suspend fun VpnViewModel.watchUpdateRequired(context: Context) {
    val prefs = context.getSharedPreferences("skipper_update", Context.MODE_PRIVATE)
    callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
            if (key == "required_message") trySend(changed.getString(key, null))
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(prefs.getString("required_message", null))
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged().collect { message ->
        if (message != null) {
            uiState.update { it.copy(updateRequiredMessage = message) }
        }
    }
}
