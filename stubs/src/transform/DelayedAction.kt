// Renamed library name: androidx.compose.ui.graphics.drawscope.DrawTransform (transform.DelayedAction: rotate(degrees,
// pivot), the pivot a packed Offset); holds the real DrawTransform.
package transform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class DelayedAction(@JvmField val drawTransform: DrawTransform) : bridge.ComposeBridge.Real {
    override fun real(): Any = drawTransform

    fun rotate(degrees: Float, pivot: Long) =
        drawTransform.rotate(degrees, Offset(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt())))
}
