/*
 * Implements a launch block that asks the owner's scroller to bring a child's rect into view,
 * suspending the caller on a queued request. Each new request is inserted after the newest queued
 * request whose bounds contain it, so containing rects come before the rects inside them. The
 * scroller's animation is started here when it is idle.
 */
package app.relocation

import compose.internal.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import compose.internal.NodeCoordinator as LayoutCoordinates
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Queues the child's local rect with the owner's scrolling node and
 * suspends until it has been brought into view.
 */
class BringIntoViewCoroutine(
    private val owner: RelocationNode,
    private val coordinates: LayoutCoordinates,
    private val boundsProvider: () -> Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block that RelocationCoroutine hands to launch. */
    constructor(owner: RelocationNode, coordinates: LayoutCoordinates, boundsProvider: () -> Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(owner, coordinates, boundsProvider)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = bringIntoView()

    suspend fun bringIntoView() {
        val scroller = owner.scroller
        val localRect = LocalRectLambda(owner, coordinates, boundsProvider)

        // Nothing is queued when the rect is unknown or is already fully visible in the viewport.
        val currentRect = localRect() as Rect?
        if (currentRect != null && !with(scroller) { currentRect.isMaxVisible(scroller.viewportSize) }) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = ContentInViewNode.Request(localRect, continuation)
                val queue = scroller.bringIntoViewRequests
                // Bounds are read again inside the suspension. If they have become null, the
                // caller resumes at once without queueing.
                val requestBounds = localRect() as Rect?
                if (requestBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // Cancelling this caller removes its request from the queue.
                    continuation.invokeOnCancellation { queue.requests.remove(request) }
                    val requests = queue.requests
                    var added = false
                    // Walk from the newest request and insert after the first one that contains this rect.
                    for (i in requests.indices.reversed()) {
                        val bounds = requests[i].currentBounds() ?: continue
                        val intersection = requestBounds.intersect(bounds)
                        // Example: a new rect (10,10,20,20) inside queued bounds (0,0,100,100)
                        // intersects to itself, so it is placed right after that request.
                        if (intersection == requestBounds) {
                            requests.add(i + 1, request)
                            added = true
                            break
                        }
                        // Example: queued (0,0,50,50) and new (40,40,100,100) overlap only in
                        // part, so that request and every newer one are cancelled. A queued rect
                        // lying wholly inside the new one cancels nothing, and the walk continues.
                        if (intersection != bounds) {
                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            for (j in requests.size - 1 downTo i) {
                                requests[j].continuation.cancel(cause)
                            }
                        }
                    }
                    if (!added) {
                        // When no queued request contains the new rect, it goes to the front.
                        requests.add(0, request)
                    }
                    if (!scroller.isAnimationRunning) {
                        scroller.launchAnimation()
                    }
                }
            }
        }
    }
}
