// Renamed library name: androidx.compose.ui.graphics.LinearGradient (new D_2(colors, start, end, tileMode)); holds the
// real Brush.linearGradient.
package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/** start and end are packed Offsets, tileMode a TileMode value (a constructor cannot take them as their value classes). */
class D_2(colors: List<Color>, start: Long, end: Long, tileMode: Int) : bridge.ComposeBridge.Real {
    @JvmField
    val brush: Brush = Brush.linearGradient(colors, offset(start), offset(end),
        listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode])

    override fun real(): Any = brush

    /** Offset's packing: x in the high 32 bits, y in the low ones. */
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
