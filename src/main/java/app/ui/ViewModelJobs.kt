package app.ui

import com.ixvidor.app.R

import android.content.Context
import android.content.SharedPreferences
import data.InstalledAppsSource
import app.vpn.PreparedVpnSession
import app.vpn.VpnConnectionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import app.flow.watchUpdateRequired
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The blocks that Java launches as `new X(…, null)`. Each one is a suspend CoroutineScope -> Unit
// and hands on to the Kotlin function of the same job, so that function's body is what runs. The
// trailing continuation argument is always null and is not used.

class RefreshStateContinuation(
    private val viewModel: VpnViewModel,
    private val userInitiated: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RefreshStateContinuation(viewModel, userInitiated)
}

// The traffic-reset countdown: the window start and its length in hours.
class TrafficResetCountdown(
    private val viewModel: VpnViewModel,
    private val windowStartedAt: String?,
    private val windowHours: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trafficResetCountdown(viewModel, scope, windowStartedAt, windowHours)
}

class PeriodicRefresher(private val viewModel: VpnViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.periodicRefresher(viewModel)
}

class ElapsedTimeTicker(private val viewModel: VpnViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.elapsedTimeTicker(viewModel)
}

class FlowStarter(
    private val viewModel: VpnViewModel,
    private val context: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The update check's answer (UpdateCheckTask) is watched beside the access end.
        scope.launch { viewModel.watchUpdateRequired(context) }
        viewModel.flowStarter(context)
    }
}

class RunDiagnosticsJob(
    private val viewModel: VpnViewModel,
    private val connectionManager: VpnConnectionManager,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runDiagnostics(viewModel, scope, connectionManager)
}

class ClientStopReporter(
    private val viewModel: VpnViewModel,
    private val sessionId: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clientStopReporter(sessionId)
}

class ConnectCoroutine(
    private val viewModel: VpnViewModel,
    private val serverId: String,
    private val deviceId: String,
    private val deviceName: String,
    private val requestedMode: String,
    private val currentState: VpnUiState,
    private val requestId: Long,
    private val onPrepared: (PreparedVpnSession) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.connectCoroutine(serverId, deviceId, deviceName, requestedMode, currentState, requestId, onPrepared)
}

/**
 * Loads the launchable installed apps (the split-tunnel list) off the main thread into
 * VpnUiState.installedApps.
 */
class InstalledAppsLoadJob(
    private val viewModel: VpnViewModel,
    private val apps: InstalledAppsSource,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val installed = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (LaunchableAppsLoader(apps, null) as suspend CoroutineScope.() -> List<*>)(this)
        }
        viewModel.uiState.update { it.copy(installedApps = installed) }
    }
}

/**
 * Creates the payment order for the selected premium plan, stores its id next to the idempotency
 * key under paymentKey (so restorePendingPurchase can poll it later) and opens its checkout page
 * through onDone. A failure becomes the error message.
 */
class PaymentOrderCreator(
    private val viewModel: VpnViewModel,
    private val idempotencyKey: String,
    private val receiptEmail: String,
    private val prefs: SharedPreferences,
    private val paymentKey: String,
    private val onDone: (String) -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val planId = viewModel.uiState.value.selectedPremiumPlanId
                ?: throw IllegalStateException(viewModel.getLocalizedString(R.string.error_unknown_premium_product))
            val order = viewModel.apiClient.api.createOrder(planId, idempotencyKey, receiptEmail)
            prefs.edit().putString(paymentKey, JSONObject().put("key", idempotencyKey).put("orderId", order.optString("id")).toString()).apply()
            onDone(order.optString("checkoutUrl"))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            viewModel.setErrorMessage(VpnViewModel.toErrorMessage(viewModel, error, R.string.error_premium_verify_failed))
        }
    }
}
