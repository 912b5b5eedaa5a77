// Renamed library name: androidx.compose.ui.graphics.vector.ImageVector.Builder (new ImageVectorBuilder(name,
// defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, default mask),
// addPath(builder, nodes, fill), build()); hands on to the real Builder.
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Dp values as floats, tintColor packed, tintBlendMode as its value: a constructor cannot take them as value classes. */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
    tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp,
        viewportWidth, viewportHeight, if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else BLEND_MODES[tintBlendMode], if (mask and 128 != 0) false else autoMirror)

    fun build() = ImageVector(builder.build())

    companion object {
        private val BLEND_MODES = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver,
            BlendMode.DstOver, BlendMode.SrcIn)

        /** builder.addPath(nodes, fill = fill); nodes under their renamed names are handed on as the real PathNodes. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?) {
            builder.builder.addPath(nodes.map { bridge.ComposeBridge.real(it) as PathNode }, fill = bridge.ComposeBridge.real(fill) as Brush?)
        }
    }
}
