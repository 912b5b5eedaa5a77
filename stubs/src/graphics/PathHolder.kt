// Renamed library name: androidx.compose.ui.graphics.AndroidPath (graphics.PathHolder: path = the android.graphics.Path
// inside, lineTo); hands on to the real Path.
package graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class PathHolder(@JvmField val composePath: Path) : bridge.ComposeBridge.Real {
    @JvmField
    val path: android.graphics.Path = composePath.asAndroidPath()

    fun lineTo(x: Float, y: Float) = composePath.lineTo(x, y)

    override fun real(): Any = composePath
}
