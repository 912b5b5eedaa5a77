// Renamed library name: androidx.compose.ui.graphics.Color (withAlpha(alpha, color) = color.copy(alpha)), colours
// packed as long.
@file:JvmName("ColorOps")

package graphics

import androidx.compose.ui.graphics.Color

@JvmName("withAlpha")
fun colorOpsWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
