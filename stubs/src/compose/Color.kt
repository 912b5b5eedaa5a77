// Adapters for androidx.compose.ui.graphics.Color.Black and Color.copy(alpha): their JVM names are mangled (Color is a
// value class), so Java reads and copies colours here as long.
@file:JvmName("Color")

package compose

import androidx.compose.ui.graphics.Color

@JvmName("getBlack")
fun getBlack(): Color = Color.Black

@JvmName("copy")
fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
