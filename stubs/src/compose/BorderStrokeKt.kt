// Adapter for androidx.compose.foundation.BorderStroke(width, color): its JVM name is mangled (Dp and Color are value
// classes), so Java calls it here with the width in dp as float and the colour as long.
@file:JvmName("BorderStrokeKt")

package compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@JvmName("BorderStroke")
fun BorderStroke(width: Dp, color: Color): BorderStroke = androidx.compose.foundation.BorderStroke(width, color)
