package app.ui

import app.vpn.VpnConnectionManager
import com.ixvidor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Runs the connection diagnostics and stores either the report or an error message.
suspend fun runDiagnostics(viewModel: VpnViewModel, scope: CoroutineScope, vpnConnectionManager: VpnConnectionManager) {
    // runCatching turns any failure of diagnose into a Result, so the state update below still
    // runs.
    val diag = runCatching {
        vpnConnectionManager.diagnose(suppressNotifications = viewModel.uiState.value.ipv6LeakProtectionEnabled)
    }
    // Both outcomes clear diagnosticsRunning. A failure without a message falls back to the
    // generic localized text.
    viewModel.uiState.update { state ->
        diag.fold(
            onSuccess = { state.copy(diagnosticsRunning = false, diagnosticReport = it) },
            onFailure = {
                state.copy(
                    diagnosticsRunning = false,
                    errorMessage = it.message ?: viewModel.getLocalizedString(R.string.diagnostics_failure_generic)
                )
            }
        )
    }
}
