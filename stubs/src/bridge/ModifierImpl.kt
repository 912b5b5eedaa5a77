// Stand-in machinery for the renamed Compose names: the one object behind the modifier names (T.o_2, T.Modifier,
// ui.Modifier, the companions and FillElement); it is a Modifier that hands every call on to the real one.
package bridge

import androidx.compose.ui.Modifier

open class ModifierImpl(@JvmField val modifier: Modifier) : Modifier by modifier, T.o_2, T.Modifier, ui.Modifier,
    ComposeBridge.Real {
    override fun real(): Any = modifier

    override fun equals(other: Any?) = other is ModifierImpl && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()

    override fun toString() = modifier.toString()

    companion object {
        /** The renamed object for a modifier made by the real library. */
        @JvmStatic
        fun of(modifier: Modifier): ModifierImpl = modifier as? ModifierImpl ?: ModifierImpl(modifier)

        /** The real modifier behind a renamed one (null stays null). */
        @JvmStatic
        fun real(modifier: Modifier?): Modifier? = (modifier as? ModifierImpl)?.modifier ?: modifier
    }
}
