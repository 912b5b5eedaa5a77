// Adapters for androidx.compose.ui.graphics.drawscope.DrawContext's size: its accessors' JVM names are mangled (Size is a
// value class), so Java reads and writes it here as a packed long.
@file:JvmName("DrawContext")

package compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

@JvmName("getSize")
fun getSize(drawContext: DrawContext): Size = drawContext.size

@JvmName("setSize")
fun setSize(drawContext: DrawContext, size: Size) {
    drawContext.size = size
}
