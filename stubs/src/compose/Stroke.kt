// Adapter for the androidx.compose.ui.graphics.drawscope.Stroke constructor: it takes value classes (cap, join), so Java
// cannot call it; here it is with the width and every other option at its default.
@file:JvmName("Stroke")

package compose

import androidx.compose.ui.graphics.drawscope.Stroke

@JvmName("Stroke")
fun Stroke(width: Float): Stroke = Stroke(width = width)
