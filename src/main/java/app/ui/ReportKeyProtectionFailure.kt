package app.ui

import kotlin.coroutines.Continuation

class ReportKeyProtectionFailure(private val viewModel: VpnViewModel, private val key: String) : SuspendAction {
    // Java launches it as new X(…, null): the trailing continuation is not used.
    constructor(viewModel: VpnViewModel, key: String, completion: Continuation<*>?) : this(viewModel, key)

    /**
     * runCatching catches every Throwable, including CancellationException.
     */
    override suspend operator fun invoke() {
        // Failures of the report are ignored
        runCatching {
            viewModel.apiClient.reportKeyProtection(key, "android_key_protection_failed")
        }
    }
}
