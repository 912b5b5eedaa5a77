@file:JvmName("ComposableSingletons_SettingsScreenKt")

package ui

import androidx.compose.runtime.internal.ComposableLambda
import app.ui.ExtraLambdas

/** The label of the licences link in the open-source notice. */
@JvmField
val licensesLinkLabel: ComposableLambda = ExtraLambdas.licensesLinkLabel
