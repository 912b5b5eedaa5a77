// Renamed library name: androidx.compose.ui.graphics.ColorKt (of(argb) = Color(Long), the packed colour as long).
@file:JvmName("ColorValue")

package a0

import androidx.compose.ui.graphics.Color

@JvmName("of")
fun of(color: Long): Color = Color(color)
