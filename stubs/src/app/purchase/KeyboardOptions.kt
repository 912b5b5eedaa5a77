// Renamed library name: androidx.compose.foundation.text.KeyboardOptions (app.purchase.KeyboardOptions; ImeOptions extends it).
package app.purchase

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** new KeyboardOptions(keyboardType, mask): the KeyboardOptions constructor with its default mask; only keyboardType is used. */
open class KeyboardOptions(keyboardType: Int, mask: Int) : bridge.ComposeBridge.Real {
    @JvmField
    val options: KeyboardOptions = if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(
        keyboardType = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal)[keyboardType]
    )

    override fun real(): Any = options
}
