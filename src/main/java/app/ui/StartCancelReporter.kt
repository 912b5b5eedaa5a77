/*
 * Ends a prepared session whose start was cancelled and ignores any failure from that call.
 */
package app.ui

import app.vpn.PreparedVpnSession

internal suspend fun VpnViewModel.startCancelReporter(prepared: PreparedVpnSession) {
    runCatching {
        apiClient.endSession(prepared.assignment.sessionId, "android_start_cancelled")
    }
}
