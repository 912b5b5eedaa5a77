// Renamed library name: androidx.compose.ui.graphics.drawscope.DrawScope (canvas.DrawScope, the $this$Canvas of a draw
// lambda): getSize, getCenter (packed as long), toPx(dp), getDrawContext, and R8's drawCircle/drawPath with their
// default masks. Holds the real DrawScope; whoever hands a draw lambda to Canvas wraps the scope in one.
package canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

class DrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope) : bridge.ComposeBridge.Real {
    override fun real(): Any = scope

    fun getSize(): Long = pack(scope.size.width, scope.size.height)

    fun getCenter(): Long = pack(scope.center.x, scope.center.y)

    fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    fun getDrawContext() = compose.CanvasDrawContext(scope.drawContext)

    companion object {
        internal fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        internal fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) with its default mask. */
        @JvmStatic
        fun drawCircle(drawScope: DrawScope, color: Long, radius: Float, center: Long, style: StrokeStyle?, mask: Int) {
            val scope = drawScope.scope
            scope.drawCircle(Color(color.toULong()), if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) scope.center else offset(center), style = drawStyle(style, mask and 16 != 0))
        }

        /** drawPath(path, color, alpha, style, colorFilter, blendMode) with its default mask. */
        @JvmStatic
        fun drawPath(drawScope: DrawScope, path: graphics.PathHolder, color: Long, style: StrokeStyle?, mask: Int) {
            drawScope.scope.drawPath(path.composePath, Color(color.toULong()), style = drawStyle(style, mask and 8 != 0))
        }

        private fun drawStyle(style: StrokeStyle?, isDefault: Boolean): DrawStyle = if (isDefault || style == null) Fill else style.stroke
    }
}
