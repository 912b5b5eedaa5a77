/*
 * Ends a session on the server and ignores any failure from that call.
 */
package app.ui

internal suspend fun VpnViewModel.clientStopReporter(sessionId: String) {
    runCatching {
        apiClient.endSession(sessionId, "android_client_stop")
    }
}
