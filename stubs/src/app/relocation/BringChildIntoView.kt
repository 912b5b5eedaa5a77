// Renamed library name: androidx.compose.foundation.relocation.BringIntoViewParent.bringChildIntoView, the suspending
// face of RelocationResponder.respond (R8's name, which takes the continuation as a J1.c_2).
package app.relocation

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun RelocationResponder.bringChildIntoView(coordinates: s0.b0_2, boundsProvider: () -> Any?) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        respond(coordinates, boundsProvider as? R1.j_2 as? Q1.a_2 ?: BoundsLambda(boundsProvider), RespondCompletion(continuation))
    }
}
