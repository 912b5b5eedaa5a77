// Renamed library name: androidx.compose.ui.graphics.ColorKt as R8 named it (d(argb) = Color(Long)).
@file:JvmName("K_2")

package a0

import androidx.compose.ui.graphics.Color

@JvmName("d")
fun d(color: Long): Color = Color(color)
