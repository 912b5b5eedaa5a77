package app.relocation

import compose.internal.scrollIntoView
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

/**
 * Holds the [RelocationRequestNode]s attached to it and forwards
 * each bring-into-view request to all of them.
 */
class RelocationRequests {
    /**
     * Insertion order is kept, and a node that attaches again moves to the end.
     */
    val requesters = mutableVectorOf<RelocationRequestNode>()

    suspend fun sendRequests(
        bounds: Rect,
    ) {
        // Each call suspends, so the nodes are handled one after another.
        requesters.forEach { it.scrollIntoView(bounds) }
    }
}
