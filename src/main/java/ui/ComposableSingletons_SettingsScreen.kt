@file:JvmName("ComposableSingletons_SettingsScreenKt")

package ui

import app.ui.ExtraLambdas

/** The label of the licences link in the open-source notice. */
@JvmField
val `lambda$472990773`: P.a_2 = ExtraLambdas.lambdaOne
