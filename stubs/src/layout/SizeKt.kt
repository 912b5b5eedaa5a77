// Renamed library name: androidx.compose.foundation.layout.SizeKt (its FillWholeMaxWidth is private there):
// FillWholeMaxWidth, height(m, dp), width(dp).
@file:JvmName("SizeKt")

package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import bridge.ModifierImpl

@JvmField
val FillWholeMaxWidth = FillElement(Modifier.fillMaxWidth())

@JvmName("height")
fun height(modifier: Modifier, height: Dp): ModifierImpl = ModifierImpl.of(ModifierImpl.real(modifier)!!.height(height))

@JvmName("width")
fun width(width: Dp): ModifierImpl = ModifierImpl.of(Modifier.width(width))
