package app.ui

class ReportKeyProtectionFailure(private val repository: VpnViewModel, private val key: String) : SuspendAction {
    /**
     * runCatching catches every Throwable, including CancellationException.
     */
    override suspend operator fun invoke() {
        // Failures of the report are ignored
        runCatching {
            repository.settingsStore.reportKeyProtection(key, "android_key_protection_failed")
        }
    }
}
