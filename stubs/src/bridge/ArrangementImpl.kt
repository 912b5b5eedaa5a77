// Stand-in machinery for the renamed Compose names: the one object behind the arrangement names (r.b_2,
// r.HorizontalArrangement, layout.Horizontal and the spacedBy classes r.g_2, r.SpacedArrangement, layout.SpacedBy);
// holds the real Arrangement.
package bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class ArrangementImpl(@JvmField val arrangement: Any) : r.b_2, r.HorizontalArrangement, layout.Horizontal,
    ComposeBridge.Real {
    /** Arrangement.spacedBy(space.dp) */
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    override fun real(): Any = arrangement

    companion object {
        @JvmField val START = ArrangementImpl(Arrangement.Start)
        @JvmField val END = ArrangementImpl(Arrangement.End)
        @JvmField val TOP = ArrangementImpl(Arrangement.Top)
        @JvmField val CENTER = ArrangementImpl(Arrangement.Center)
        @JvmField val SPACE_BETWEEN = ArrangementImpl(Arrangement.SpaceBetween)
        @JvmField val SPACE_AROUND = ArrangementImpl(Arrangement.SpaceAround)
    }
}
