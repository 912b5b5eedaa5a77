/*
 * Exposes the package's colors, text helpers and two composables as static members of one object.
 * @JvmField and @JvmStatic make each one a plain static field or method, and each forwards its
 * arguments unchanged to the top-level declaration it names.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.vpn.PremiumPlan

/**
 * The settings components under the name the purchase dialog and the language card use (SettingsComponentsKt); they
 * are the VpnScreen ones.
 */
object SettingsComponentsKt {
    /**
     * These are read once when the object is initialized, so they keep the values the top-level
     * properties had at that moment.
     */
    @JvmField val ColorText: Long = app.ui.ColorText
    @JvmField val ColorMuted: Long = app.ui.ColorMuted
    @JvmField val ColorTeal: Long = app.ui.ColorTeal

    @JvmStatic
    fun pickLocalized(language: String, ru: String, en: String): String = app.ui.pickLocalized(language, ru, en)

    /**
     * Unlike the other methods, this one forwards to a function with a different name,
     * trialStatusText, and passes detailed through as is.
     */
    @JvmStatic
    fun statusTitle(state: VpnUiState, detailed: Boolean): String = trialStatusText(state, detailed)

    @JvmStatic
    fun subscriptionRenewalText(state: VpnUiState): String = app.ui.subscriptionRenewalText(state)

    @JvmStatic
    fun premiumSpeedText(state: VpnUiState): String = app.ui.premiumSpeedText(state)

    @JvmStatic
    @Composable
    fun PlanOption(plan: PremiumPlan, selected: Boolean, price: String, onSelect: () -> Unit) = app.ui.PlanOption(plan, selected, price, onSelect)

    @JvmStatic
    @Composable
    fun ChoiceChip(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.ChoiceChip(label, selected, onClick)
}
