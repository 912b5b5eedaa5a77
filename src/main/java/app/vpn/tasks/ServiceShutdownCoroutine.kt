/*
 * Delegates entirely to cleanupRemoteSessions, passing nothing and returning nothing.
 */
package app.vpn.tasks

import com.ixvidor.app.vpn.IxviDorService

internal suspend fun IxviDorService.retryQueuedSessionStops() {
    cleanupRemoteSessions()
}
