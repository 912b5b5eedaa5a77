// Stand-in for Compose's internal NodeCoordinator, the coordinator of a node: tail is its tail node, localToRoot and
// localBoundingBoxOf work on packed offsets and hand on to the tail node's real LayoutCoordinates.
package compose.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

open class NodeCoordinator(val tail: Modifier.Node) {
    open fun localToRoot(relativeToLocal: Long): Long {
        val root = tail.requireLayoutCoordinates().localToRoot(Offset(unpackFloat1(relativeToLocal), unpackFloat2(relativeToLocal)))
        return packFloats(root.x, root.y)
    }

    open fun localBoundingBoxOf(sourceCoordinates: NodeCoordinator, clipBounds: Boolean): Rect =
        tail.requireLayoutCoordinates().localBoundingBoxOf(sourceCoordinates.tail.requireLayoutCoordinates(), clipBounds)
}
