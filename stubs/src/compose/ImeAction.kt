// Adapter for androidx.compose.ui.text.input.ImeAction's box: ImeAction is a value class, so Java boxes it here from the
// int.
@file:JvmName("ImeAction")

package compose

import androidx.compose.ui.text.input.ImeAction

@JvmName("box")
fun box(imeAction: ImeAction): ImeAction? = imeAction
