// Stand-in machinery: the suspending face of RelocationResponder.respond (Compose's BringIntoViewParent.bringChildIntoView;
// respond takes the continuation as a ContinuationImpl).
package app.relocation

import compose.internal.NodeCoordinator
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Lambda

suspend fun RelocationResponder.bringChildIntoView(coordinates: NodeCoordinator, boundsProvider: () -> Any?) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        respond(coordinates, boundsProvider as? Lambda<*> as? Function0<*> ?: BoundsLambda(boundsProvider), RespondCompletion(continuation))
    }
}
