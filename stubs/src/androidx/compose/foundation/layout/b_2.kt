// Renamed library name: androidx.compose.foundation.layout.PaddingKt as R8 named it (b_2): f = padding(all),
// g = padding(horizontal, vertical), h and i = the same with their default masks, e = padding(PaddingValues).
@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bridge.ModifierImpl

@JvmName("f")
fun f(modifier: Modifier, all: Dp): ModifierImpl = ModifierImpl.of(ModifierImpl.real(modifier)!!.padding(all))

@JvmName("g")
fun g(modifier: Modifier, horizontal: Dp, vertical: Dp): ModifierImpl =
    ModifierImpl.of(ModifierImpl.real(modifier)!!.padding(horizontal, vertical))

@JvmName("h")
fun h(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): ModifierImpl =
    g(modifier, if (mask and 1 != 0) 0.dp else horizontal, if (mask and 2 != 0) 0.dp else vertical)

@JvmName("i")
fun i(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): ModifierImpl = ModifierImpl.of(
    ModifierImpl.real(modifier)!!.padding(
        if (mask and 1 != 0) 0.dp else start, if (mask and 2 != 0) 0.dp else top,
        if (mask and 4 != 0) 0.dp else end, if (mask and 8 != 0) 0.dp else bottom,
    )
)

fun e(modifier: Modifier, paddingValues: PaddingValues): ModifierImpl =
    ModifierImpl.of(ModifierImpl.real(modifier)!!.padding(paddingValues))
