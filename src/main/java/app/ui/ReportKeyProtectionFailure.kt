package app.ui

import kotlin.coroutines.Continuation

class ReportKeyProtectionFailure(private val repository: VpnViewModel, private val key: String) : SuspendAction {
    // Java launches it as new X(…, null): the trailing continuation is not used.
    constructor(repository: VpnViewModel, key: String, completion: Continuation<*>?) : this(repository, key)

    /**
     * runCatching catches every Throwable, including CancellationException.
     */
    override suspend operator fun invoke() {
        // Failures of the report are ignored
        runCatching {
            repository.apiClient.reportKeyProtection(key, "android_key_protection_failed")
        }
    }
}
