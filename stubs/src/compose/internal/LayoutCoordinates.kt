// Stand-in for Compose's LayoutCoordinates as the text field's helpers use it (Compose's members take value classes, so
// Java can neither call all of them nor fake it): isAttached, localBoundingBoxOf and visibleBounds (the part of the
// node that is visible in the window); hands on to the real coordinates.
package compose.internal

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow

open class LayoutCoordinates(@JvmField val coordinates: androidx.compose.ui.layout.LayoutCoordinates?) {
    open fun isAttached(): Boolean = coordinates!!.isAttached

    open fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
        coordinates!!.localBoundingBoxOf(sourceCoordinates.coordinates!!, clipBounds)

    open fun visibleBounds(): Rect = coordinates!!.boundsInWindow()
}
