// Renamed library name: androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo (new
// ReflectiveCurveTo(dx1, dy1, dx2, dy2)); holds the real node, which ImageVectorBuilder.addPath hands on.
package vector

import androidx.compose.ui.graphics.vector.PathNode

class ReflectiveCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : bridge.ComposeBridge.Real {
    @JvmField
    val node = PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)

    override fun real(): Any = node
}
