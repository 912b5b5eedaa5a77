/*
 * Passes each distinct value of an expiry flow, built from the UI state, to a writer bound to this
 * view model.
 */
package app.ui

import android.content.Context
import app.flow.AccessExpiryFlow
import app.flow.AccessExpiryWriter
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun VpnViewModel.flowStarter(context: Context) {
    AccessExpiryFlow(29, uiStateFlow).distinctUntilChanged()
        .collect(AccessExpiryWriter(this, 5, context))
}
