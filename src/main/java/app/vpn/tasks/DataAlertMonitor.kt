/*
 * Once a second, while the scope is active, this refreshes the service notification. For free
 * sessions it posts a one-time warning as the remaining time crosses each alert boundary. It stops
 * the service once the remaining time reaches zero. State is shared through the service's
 * cachedRemainingSeconds and alertedBoundaries, which together keep a boundary from firing twice.
 */
package app.vpn.tasks

import android.app.Notification
import android.app.NotificationManager
import com.ixvidor.app.R
import com.ixvidor.app.vpn.IxviDorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.monitorDataAlerts(service: IxviDorService) {
    while (isActive) {
        service.updateNotification()

        val isFree = service.sessionMode == "free"

        // Clearing the cache makes the next free reading count as having no previous value, so any
        // boundary not yet alerted can fire on it.
        if (!isFree || service.reconnecting) {
            // Сброс, если сессия не бесплатная или идёт переподключение
            service.cachedRemainingSeconds = null
        } else {
            val remaining = service.getRemainingSeconds()
            if (remaining != null) {
                val previousRemaining = service.cachedRemainingSeconds
                // The first boundary in list order wins, and it must have been above the last
                // reading. With boundaries 300 then 60, a drop from 400 to 50 in one tick alerts
                // only for 300. On the next tick the previous reading is 50, so 60 is never taken.
                val threshold = IxviDorService.ALERT_BOUNDARIES_SECONDS.firstOrNull { boundary ->
                    remaining in 1..boundary &&
                        boundary !in service.alertedBoundaries &&
                        (previousRemaining == null || previousRemaining > boundary)
                }
                // This is updated only after the boundary test, because that test needs the
                // previous tick's value.
                service.cachedRemainingSeconds = remaining

                if (threshold != null) {
                    service.alertedBoundaries.add(threshold)
                    service.createNotificationChannels()
                    val notification = Notification.Builder(service, "vpn_alerts")
                        .setContentTitle(service.getString(R.string.notification_title_free_session_ending))
                        .setContentText(service.getString(R.string.notification_text_free_minutes_left, service.formatDuration(threshold)))
                        .setSmallIcon(android.R.drawable.stat_sys_warning)
                        .setContentIntent(IxviDorService.createActivityIntent(service))
                        .addAction(service.buildPremiumAction())
                        .setAutoCancel(true)
                        .build()
                    val manager = service.getSystemService(NotificationManager::class.java)
                    // Each boundary gets its own notification id, so alerts for different
                    // boundaries don't replace each other.
                    manager.notify(threshold.toInt() + 200, notification)
                }
            }
        }

        // Zero is outside the alert range 1..boundary, so expiry stops the service without a final
        // warning, and the return ends the loop.
        if (!service.reconnecting && service.sessionMode == "free") {
            val remaining = service.getRemainingSeconds()
            if (remaining != null && remaining == 0L) {
                IxviDorService.stopExpired(service)
                return
            }
        }

        delay(1000)
    }
}
