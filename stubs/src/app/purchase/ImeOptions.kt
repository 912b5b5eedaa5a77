// Renamed library name: androidx.compose.foundation.text.KeyboardOptions (app.purchase.ImeOptions); the same as
// app.purchase.KeyboardOptions, which it extends.
package app.purchase

/** new ImeOptions(keyboardType, mask): the KeyboardOptions constructor with its default mask; only keyboardType is used. */
class ImeOptions(keyboardType: Int, mask: Int) : KeyboardOptions(keyboardType, mask)
