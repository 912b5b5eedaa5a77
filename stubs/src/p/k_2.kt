// Renamed library name: androidx.compose.foundation.gestures.ContentInViewNode (its queue, viewport and animation are
// private in Compose): the bring-into-view queue of a node that scrolls vertically. Off a device there is no frame
// clock, so its animation jumps: it scrolls by the distance that brings the front request fully into view, then
// resumes every queued request.
package p

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class k_2 {
    /** The viewport, a packed IntSize (width in the high half, height in the low half). */
    @JvmField var viewportSize: Long = 0

    /** How far the content is scrolled. */
    @JvmField var scrollOffset: Float = 0f

    var isAnimationRunning = false
        private set

    val bringIntoViewRequests = RequestQueue()

    class Request(private val bounds: () -> Any?, val continuation: CancellableContinuation<Unit>) {
        fun currentBounds(): Z.d_2? = bounds() as Z.d_2?
    }

    class RequestQueue {
        val requests = ArrayList<Request>()
    }

    private fun height(size: Long) = (size and 0xFFFFFFFFL).toFloat()

    /** BringIntoViewSpec's default: no scroll for a rect that fits or covers the viewport, else the nearer edge. */
    private fun distance(rect: Z.d_2, size: Long): Float {
        val container = height(size)
        return when {
            rect.b >= 0f && rect.d <= container -> 0f
            rect.b < 0f && rect.d > container -> 0f
            Math.abs(rect.b) < Math.abs(rect.d - container) -> rect.b
            else -> rect.d - container
        }
    }

    fun Z.d_2.isMaxVisible(size: Long): Boolean = Math.abs(distance(this, size)) <= 0.5f

    fun calculateRectForParent(localRect: Z.d_2): Z.d_2 =
        localRect.h(androidx.compose.ui.util.packFloats(0f, -distance(localRect, viewportSize)))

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
