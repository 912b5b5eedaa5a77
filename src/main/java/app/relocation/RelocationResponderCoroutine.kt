package app.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireView
import androidx.compose.ui.node.requireLayoutCoordinates
import compose.internal.DelegatableNodeKt
import compose.internal.LayoutNode

/**
 * Forwards the request to the nearest parent responder, or to a default one.
 */
class RelocationResponderCoroutine(
    private val owner: RelocationNode,
    private val parentRect: () -> Rect?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch block that RelocationCoroutine hands to launch. */
    constructor(owner: RelocationNode, parentRect: () -> Rect?, completion: kotlin.coroutines.Continuation<*>?) : this(owner, parentRect)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = respond()

    suspend fun respond() {
        // The attachment of the androidx Modifier.Node (compose.internal.Modifier.Node's own isAttached field
        // would hide it): findNearestAncestor and requireView need it.
        if ((owner as Modifier.Node).isAttached) {
            // Null when the owner's node is detached, and then the request is dropped.
            val responder: RelocationResponder? = when {
                // With no ancestor RelocationNode, the request falls back to the host view
                // (RectRequestResponder) of this owner.
                (owner as Modifier.Node).node.isAttached -> (owner.findNearestAncestor(
                    RelocationNode.responderKey
                ) as RelocationResponder?) ?: RectRequestResponder(LayoutNode(owner.requireView()))

                else -> null
            }
            responder?.bringChildIntoView(DelegatableNodeKt.requireLayoutCoordinates(owner), parentRect)
        }
    }
}
