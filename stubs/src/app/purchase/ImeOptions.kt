// Renamed library name: androidx.compose.foundation.text.KeyboardOptions (app.purchase.ImeOptions).
package app.purchase

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** new ImeOptions(keyboardType, mask): the KeyboardOptions constructor with its default mask; only keyboardType is used. */
class ImeOptions(keyboardType: Int, mask: Int) : bridge.ComposeBridge.Real {
    @JvmField
    val options: KeyboardOptions = if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(
        keyboardType = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal)[keyboardType]
    )

    override fun real(): Any = options
}
