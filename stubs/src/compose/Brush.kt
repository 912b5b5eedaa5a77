// Adapter for androidx.compose.ui.graphics.Brush.linearGradient(colors, start, end, tileMode): its JVM name is mangled
// (Offset and TileMode are value classes), so Java calls it here with the offsets packed as long and the tile mode as int.
@file:JvmName("Brush")

package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode): Brush =
    Brush.linearGradient(colors, start, end, tileMode)
