// Renamed library name: androidx.compose.ui.node.NodeCoordinator, the coordinator of a node: N0 is its tail node, y is
// localToRoot and Y is localBoundingBoxOf (packed offsets); hands on to the tail node's real LayoutCoordinates.
package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

open class b0_2(@JvmField val tail: T.n_2) {
    open fun N0(): T.n_2 = tail

    open fun y(relativeToLocal: Long): Long {
        val root = tail.requireLayoutCoordinates().localToRoot(Offset(unpackFloat1(relativeToLocal), unpackFloat2(relativeToLocal)))
        return packFloats(root.x, root.y)
    }

    open fun Y(child: b0_2, clipBounds: Boolean): Z.d_2 {
        val bounds = tail.requireLayoutCoordinates().localBoundingBoxOf(child.tail.requireLayoutCoordinates(), clipBounds)
        return Z.d_2(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}
