// Renamed library name: androidx.compose.ui.graphics.Color (BLACK = Color.Black; withAlpha(alpha, color) =
// color.copy(alpha)), colours packed as long.
@file:JvmName("Colors")

package graphics

import androidx.compose.ui.graphics.Color

@JvmField
val BLACK: Long = Color.Black.value.toLong()

@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
