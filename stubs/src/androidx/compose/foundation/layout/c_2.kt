// Renamed library name: androidx.compose.foundation.layout.SizeKt as R8 named it (c_2): a = fillMaxWidth(),
// b = fillMaxSize() (fields), b(m, dp) = height, j(dp) = width, d = heightIn with its default mask.
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import bridge.ModifierImpl

@JvmField
val a = layout.FillElement(Modifier.fillMaxWidth())

@JvmField
val b = layout.FillElement(Modifier.fillMaxSize())

@JvmName("b")
fun b(modifier: Modifier, height: Dp): ModifierImpl = ModifierImpl.of(ModifierImpl.real(modifier)!!.height(height))

@JvmName("j")
fun j(width: Dp): ModifierImpl = ModifierImpl.of(Modifier.width(width))

@JvmName("d")
fun d(modifier: Modifier, min: Dp, max: Dp, mask: Int): ModifierImpl = ModifierImpl.of(
    ModifierImpl.real(modifier)!!.heightIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max)
)
