/*
 * Modifier node that adds itself to its owner's requester list on attach, removing any earlier
 * entry first so it appears only once, and removes itself on detach.
 */
package app.relocation

import androidx.compose.ui.Modifier

class RelocationRequestNode : Modifier.Node() {
    var owner: RelocationRequests? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        owner?.requesters?.remove(this)
        owner?.requesters?.add(this)
        owner = owner
    }

    override fun onDetach() {
        owner?.let { parent ->
            parent.requesters.remove(this)
        }
    }
}
