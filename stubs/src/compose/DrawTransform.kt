// Adapter for androidx.compose.ui.graphics.drawscope.DrawTransform.rotate(degrees, pivot): its JVM name is mangled
// (Offset is a value class), so Java calls it here with the pivot packed as long.
@file:JvmName("DrawTransform")

package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

@JvmName("rotate")
fun rotate(drawTransform: DrawTransform, degrees: Float, pivot: Offset) = drawTransform.rotate(degrees, pivot)
