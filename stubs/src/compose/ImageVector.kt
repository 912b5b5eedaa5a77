// Adapters for androidx.compose.ui.graphics.vector.ImageVector.Builder: its constructor and addPath take value classes
// (Dp, colours, fill types), so Java cannot call them; here they are with the arguments the material icons pass
// (sizes in dp as float) and every other one at its real default.
@file:JvmName("ImageVector")

package compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

@JvmName("Builder")
fun Builder(
    name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean,
): ImageVector.Builder = ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror = autoMirror)

@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(pathData, fill = fill)
