// Renamed library name: androidx.compose.ui.graphics.SolidColor (new SolidColor(color), the colour packed as long);
// holds the real brush.
package graphics

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) : bridge.ComposeBridge.Real {
    @JvmField
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

    override fun real(): Any = brush
}
