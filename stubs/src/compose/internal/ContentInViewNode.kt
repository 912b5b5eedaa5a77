// Stand-in for Compose's internal ContentInViewNode (foundation.gestures; its queue, viewport and animation are private
// there): the bring-into-view queue of a node that scrolls vertically. Off a device there is no frame clock, so its
// animation jumps: it scrolls by the distance that brings the front request fully into view, then resumes every queued
// request.
package compose.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContentInViewNode {
    /** The viewport, a packed IntSize (width in the high half, height in the low half). */
    @JvmField var viewportSize: Long = 0

    /** How far the content is scrolled. */
    @JvmField var scrollOffset: Float = 0f

    var isAnimationRunning = false
        private set

    val bringIntoViewRequests = BringIntoViewRequestPriorityQueue()

    class Request(private val bounds: () -> Any?, val continuation: CancellableContinuation<Unit>) {
        fun currentBounds(): Rect? = bounds() as Rect?
    }

    private fun height(size: Long) = (size and 0xFFFFFFFFL).toFloat()

    /** BringIntoViewSpec's default: no scroll for a rect that fits or covers the viewport, else the nearer edge. */
    private fun distance(rect: Rect, size: Long): Float {
        val container = height(size)
        return when {
            rect.top >= 0f && rect.bottom <= container -> 0f
            rect.top < 0f && rect.bottom > container -> 0f
            Math.abs(rect.top) < Math.abs(rect.bottom - container) -> rect.top
            else -> rect.bottom - container
        }
    }

    fun Rect.isMaxVisible(size: Long): Boolean = Math.abs(distance(this, size)) <= 0.5f

    fun calculateRectForParent(localRect: Rect): Rect =
        localRect.translate(Offset(0f, -distance(localRect, viewportSize)))

    fun launchAnimation() {
        isAnimationRunning = true
        val requests = bringIntoViewRequests.requests
        requests.firstOrNull()?.currentBounds()?.let { scrollOffset += distance(it, viewportSize) }
        val resumed = ArrayList(requests)
        requests.clear()
        isAnimationRunning = false
        resumed.forEach { if (it.continuation.isActive) it.continuation.resume(Unit) }
    }
}

/** Stand-in for Compose's internal BringIntoViewRequestPriorityQueue: the queued requests, oldest first. */
class BringIntoViewRequestPriorityQueue {
    val requests = ArrayList<ContentInViewNode.Request>()
}
