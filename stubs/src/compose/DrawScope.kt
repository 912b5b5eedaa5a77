// Adapters for androidx.compose.ui.graphics.drawscope.DrawScope's size, center, toPx, drawCircle and drawPath: their
// JVM names are mangled (Size, Offset, Dp and Color are value classes), so Java calls them here with those values as
// long or float, with the real defaults for the arguments not given.
@file:JvmName("DrawScope")

package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Dp

@JvmName("getSize")
fun getSize(drawScope: DrawScope): Size = drawScope.size

@JvmName("getCenter")
fun getCenter(drawScope: DrawScope): Offset = drawScope.center

@JvmName("toPx")
fun toPx(drawScope: DrawScope, dp: Dp): Float = with(drawScope) { dp.toPx() }

/** drawCircle(color, radius, style), centred in the draw area. */
@JvmName("drawCircle")
fun drawCircle(drawScope: DrawScope, color: Color, radius: Float, style: DrawStyle) =
    drawScope.drawCircle(color, radius, style = style)

/** drawPath(path, color), filled. */
@JvmName("drawPath")
fun drawPath(drawScope: DrawScope, path: Path, color: Color) = drawScope.drawPath(path, color)

@JvmName("drawPath")
fun drawPath(drawScope: DrawScope, path: Path, color: Color, style: DrawStyle) = drawScope.drawPath(path, color, style = style)
