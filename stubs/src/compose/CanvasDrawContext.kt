// Renamed library name: androidx.compose.ui.graphics.drawscope.DrawContext (compose.CanvasDrawContext: getSize as a
// packed long, getCanvas, the transform field); holds the real DrawContext.
package compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import transform.DelayedAction

class CanvasDrawContext(@JvmField val drawContext: DrawContext) : bridge.ComposeBridge.Real {
    @JvmField
    val transform: DelayedAction = DelayedAction(drawContext.transform)

    override fun real(): Any = drawContext

    fun getSize(): Long = (drawContext.size.width.toRawBits().toLong() shl 32) or
        (drawContext.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun setSize(size: Long) {
        drawContext.size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    }

    fun getCanvas() = drawContext.canvas
}
