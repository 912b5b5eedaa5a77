// Adapter for androidx.compose.ui.text.input.ImeOptions's constructor (with its defaults) and imeAction: ImeAction is a
// value class, so Java passes and reads it here as an int.
@file:JvmName("ImeOptions")

package compose

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions

@JvmName("ImeOptions")
fun ImeOptions(imeAction: ImeAction): ImeOptions = androidx.compose.ui.text.input.ImeOptions(imeAction = imeAction)

@JvmName("getImeAction")
fun getImeAction(options: ImeOptions): ImeAction = options.imeAction
