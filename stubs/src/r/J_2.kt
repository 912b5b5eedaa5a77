// Renamed library name: androidx.compose.foundation.layout.PaddingValuesImpl (new J_2(start, top, end, bottom));
// also stands for a PaddingValues the runtime made; hands every call on to the real one.
package r

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class J_2(@JvmField val paddingValues: PaddingValues) : PaddingValues by paddingValues, I_2, r.PaddingValues,
    layout.PaddingValues, bridge.ComposeBridge.Real {
    /** Dp values as floats (a constructor cannot take them as Dp without a marker argument). */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun real(): Any = paddingValues

    override fun equals(other: Any?) = other is J_2 && other.paddingValues == paddingValues

    override fun hashCode() = paddingValues.hashCode()
}
