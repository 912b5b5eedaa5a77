// Renamed library name: an R8-merged Kotlin lambda (Function1) chosen by kind; kind 10 is the text field's
// textFieldToRootTransform: it maps the matrix from the inner text field's coordinates to the root's.
package s0

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.findRootCoordinates

class W_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {
    override fun invoke(matrix: Any?) {
        if (kind == 10) {
            val coordinates = (target as q0.p_2).coordinates!!
            coordinates.findRootCoordinates().transformFrom(coordinates, matrix as Matrix)
        }
    }
}
