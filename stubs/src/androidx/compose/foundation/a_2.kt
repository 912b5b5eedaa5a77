// Renamed library name: foundation modifiers as R8 merged them (androidx.compose.foundation.a_2): e = clickable with
// its default mask (enabled, onClickLabel, role, onClick), a = background(brush).
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.Role
import bridge.ComposeBridge
import bridge.ModifierImpl

fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): ModifierImpl =
    ModifierImpl.of(ModifierImpl.real(modifier)!!.clickable(if (mask and 1 != 0) true else enabled,
        if (mask and 2 != 0) null else onClickLabel, if (mask and 4 != 0) null else ComposeBridge.real(role) as Role?, onClick))

fun a(modifier: Modifier, brush: Any): ModifierImpl =
    ModifierImpl.of(ModifierImpl.real(modifier)!!.background(ComposeBridge.real(brush) as Brush))
