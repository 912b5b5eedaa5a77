package app.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * Forwards the request to the nearest parent responder, or to a default one.
 */
class RelocationResponderCoroutine(
    private val owner: RelocationNode,
    private val requester: () -> Rect?,
) {
    suspend fun respond() {
        if (owner.isAttached) {
            // Null when the owner's node is detached, and then the request is dropped.
            val responder: RelocationResponder? = when {
                // With no ancestor RelocationNode, the request falls back to a
                // ResponderContinuation for this owner.
                owner.node.isAttached -> (owner.findNearestAncestor(
                    RelocationNode.TraverseKey
                ) as RelocationResponder?) ?: ResponderContinuation(owner)

                else -> null
            }
            responder?.bringChildIntoView(owner.requireLayoutCoordinates(), requester)
        }
    }
}
