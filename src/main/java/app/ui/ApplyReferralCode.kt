/*
 * Applies a referral code through the API, stores the returned referral in the view model's UI
 * state, and then records a localized result message while clearing referralBusy. Each state write
 * is a compareAndSet retry loop over a copy, so fields that other writers change at the same time
 * are kept. Any failure except cancellation becomes the message instead of propagating.
 */
package app.ui

import app.api.ApiException
import com.ixvidor.app.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class ApplyReferralCode(private val viewModel: VpnViewModel, private val code: String) : SuspendAction {
    // Java launches it as new X(…, null): the trailing continuation is not used.
    constructor(viewModel: VpnViewModel, code: String, completion: Continuation<*>?) : this(viewModel, code)

    override suspend operator fun invoke() {
        var message: String
        try {
            val referral = viewModel.apiClient.api.applyReferralCode(code)
            val update = viewModel.uiState
            // Retries when another writer changed uiState between the read and compareAndSet.
            while (true) {
                val current = update.value
                val next = current.copy(
                    referral = referral
                )
                if (update.compareAndSet(current, next)) {
                    break
                }
            }
            // Any language other than "en" gets the Russian text.
            message = if (viewModel.uiState.value.selectedLanguage == "en") {
                "Code accepted: when you pay for your first month, your friend gets +${referral.bonusDays} days."
            } else {
                "Код принят: когда оплатите первый месяц, другу начислится +${referral.bonusDays} дней."
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Falls back to the localized string when the error is not an ApiException or has no
            // userMessage.
            message = (error as? ApiException)?.userMessage ?: viewModel.getLocalizedString(R.string.vpn_download_failed)
        }
        // Runs after success and failure alike (not cancellation), so referralBusy is always
        // reset.
        val update = viewModel.uiState
        while (true) {
            val current = update.value
            val next = current.copy(
                referralBusy = false,
                referralMessage = message
            )
            if (update.compareAndSet(current, next)) {
                break
            }
        }
    }
}
