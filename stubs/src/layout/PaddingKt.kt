// Renamed library name: androidx.compose.foundation.layout.PaddingKt (padding(m, dp) under its unmangled name).
@file:JvmName("PaddingKt")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import bridge.ModifierImpl

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): ModifierImpl = ModifierImpl.of(ModifierImpl.real(modifier)!!.padding(all))
