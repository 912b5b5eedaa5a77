// Adapters for androidx.compose.ui.graphics.Brush.linearGradient(colors, start, end, tileMode) and the SolidColor(value)
// constructor: they take value classes (Offset, TileMode, Color), so Java calls them here with the offsets and the colour
// packed as long and the tile mode as int.
@file:JvmName("Brush")

package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode

@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode): Brush =
    Brush.linearGradient(colors, start, end, tileMode)

@JvmName("SolidColor")
fun SolidColor(value: Color): SolidColor = androidx.compose.ui.graphics.SolidColor(value)
