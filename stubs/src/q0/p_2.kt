// Renamed library name: androidx.compose.ui.layout.LayoutCoordinates (p = isAttached, Y = localBoundingBoxOf,
// visibleBounds); hands on to the real coordinates.
package q0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

open class p_2(@JvmField val coordinates: LayoutCoordinates?) {
    open fun p(): Boolean = coordinates!!.isAttached

    open fun Y(child: p_2, clipBounds: Boolean): Z.d_2 =
        coordinates!!.localBoundingBoxOf(child.coordinates!!, clipBounds).let { Z.d_2(it.left, it.top, it.right, it.bottom) }

    /** The part of the node that is visible in the window. */
    open fun visibleBounds(): Z.d_2 = coordinates!!.boundsInWindow().let { Z.d_2(it.left, it.top, it.right, it.bottom) }
}
