// Adapter for the androidx.compose.foundation.text.KeyboardOptions constructor: it takes value classes, so Java cannot
// call it; here it is with the keyboard type (KeyboardType's value) and every other option at its default.
@file:JvmName("KeyboardOptions")

package compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

@JvmName("KeyboardOptions")
fun KeyboardOptions(keyboardType: KeyboardType): KeyboardOptions = KeyboardOptions(keyboardType = keyboardType)
