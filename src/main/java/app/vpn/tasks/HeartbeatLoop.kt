/*
 * Every ten seconds, while a session id exists, this checks the tunnel state, copies WireGuard
 * counters and handshake time into the service, and watches handshake freshness to start recovery.
 * It then sends a heartbeat and applies the server's answer. Failure and success diagnostics go to
 * shared preferences. The loop ends by stopping the service when the tunnel reads DOWN or the
 * server reports a state other than active. For heartbeat_timeout, a successful autoReconnect
 * keeps the loop running instead.
 */
package app.vpn.tasks

import android.util.Log
import androidx.core.content.edit
import com.ixvidor.app.vpn.IxviDorService
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.heartbeatLoop(service: IxviDorService) {
    while (isActive) {
        val sessionId = service.sessionId
        if (sessionId == null) {
            delay(10_000)
            continue
        }
        // A failed state read yields null here, so only a confirmed DOWN stops the service.
        if (withContext(Dispatchers.IO) { runCatching { service.engine.readState() } }.getOrNull() == TrafficDirection.DOWN) {
            IxviDorService.stopWithReason(service, "tunnel_revoked")
            return
        }
        val statsResult = withContext(Dispatchers.IO) {
            runCatching { service.engine.readStatistics() }
        }
        // The block returns Unit, so the Log.w after ?: runs only when the statistics could not be
        // read.
        statsResult.getOrNull()?.let { stats ->
            service.rxBytes = stats.rxBytes
            service.txBytes = stats.txBytes
            service.lastHandshakeTs = stats.latestHandshakeEpochMillis
            service.prefs.setLastHandshake(service.lastHandshakeTs)
            if (!service.reconnecting && service.networkStatus.state == NetworkValidationState.VALIDATED) {
                val now = System.currentTimeMillis()
                // Suppose connectedAt is 0 and now is 13000 with no handshake yet. That counts as
                // missing, because 12000 ms have passed. A stale handshake also needs tx traffic,
                // so an idle tunnel with an old handshake is left alone.
                val noInitialHandshake = service.lastHandshakeTs <= 0L && now - service.connectedAt >= 12_000L
                val staleHandshake = service.lastHandshakeTs > 0L &&
                    now - service.lastHandshakeTs >= 180_000L &&
                    service.txBytes > 0L
                if (noInitialHandshake || staleHandshake) {
                    service.setStatus("no_handshake", null)
                    // Recovery starts at most once per 30 seconds. The earlier watchdog is
                    // cancelled, and the captured generation lets recoverHandshake notice when it
                    // has been superseded.
                    if (now - service.pendingSince >= 30_000L) {
                        service.pendingSince = now
                        service.watchdogJob?.cancel()
                        val generation = service.generation
                        service.watchdogJob = service.scope.launch {
                            recoverHandshake(service, generation)
                        }
                    }
                } else if (service.prefs.getRuntimeState() == "no_handshake") {
                    service.setStatus("connected", null)
                }
            }
        } ?: Log.w(
            "IxviDorService",
            "Unable to read WireGuard statistics; sending heartbeat with cached counters",
            statsResult.exceptionOrNull(),
        )
        // On failure the count is incremented, the exception class name is cut to 60 characters,
        // and the loop retries after ten seconds without applying any server answer.
        val heartbeat = withContext(Dispatchers.IO) { sendHeartbeat(service, sessionId) }.getOrElse { error ->
            Log.w("IxviDorService", "VPN heartbeat failed", error)
            val preferences = service.prefs.preferences
            val failureCount = preferences.getInt("heartbeat_failures", 0) + 1
            preferences.edit {
                putInt("heartbeat_failures", failureCount)
                putString(
                    "heartbeat_last_failure_kind",
                    error.javaClass.simpleName.take(60),
                )
                putLong("heartbeat_last_failure_at", System.currentTimeMillis())
            }
            delay(10_000)
            continue
        }
        val successAt = System.currentTimeMillis()
        val preferences = service.prefs.preferences
        val priorSuccessAt = preferences.getLong("heartbeat_last_success_at", 0L)
        // If the prior success was at 1000 and this one is at 31000, the gap is 30000. The first
        // success gives 0, and a backward clock is clamped to 0. The stored longest gap keeps the
        // maximum.
        val gapMs = if (priorSuccessAt > 0) (successAt - priorSuccessAt).coerceAtLeast(0) else 0L
        preferences.edit {
            putLong("heartbeat_last_success_at", successAt)
            putLong(
                "heartbeat_longest_gap",
                max(gapMs, preferences.getLong("heartbeat_longest_gap", 0L)),
            )
        }
        // Fields are overwritten only when the server sends them, so missing values keep their
        // cached state.
        heartbeat.expiresAt?.let { service.expiresAt = it }
        heartbeat.traffic?.let {
            service.trafficLimitBytes = it.limitBytes
            service.trafficRemainingBytes = it.remainingBytes
            service.updateNotification()
        }
        service.broadcastStatistics(
            "com.ixvidor.app.TUNNEL_STATS",
            rxBytes = heartbeat.rxBytes,
            txBytes = heartbeat.txBytes,
            dailyWindowStartedAt = heartbeat.traffic?.windowStartedAt,
            dailyCapBytes = heartbeat.traffic?.limitBytes,
            dailyBytesUsed = heartbeat.traffic?.usedBytes,
            dailyRemainingBytes = heartbeat.traffic?.remainingBytes,
            trial = heartbeat.trial,
        )
        when (heartbeat.state) {
            "active" -> {}
            "heartbeat_timeout" -> if (IxviDorService.autoReconnect(service)) {
                delay(10_000); continue
            } else {
                IxviDorService.stopWithReason(service, heartbeat.state); return
            }
            else -> {
                IxviDorService.stopWithReason(service, heartbeat.state); return
            }
        }
        delay(10_000)
    }
}
