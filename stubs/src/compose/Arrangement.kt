// Adapter for androidx.compose.foundation.layout.Arrangement.spacedBy(space): its JVM name is mangled (Dp is a value
// class), so Java calls it here with the space in dp as float.
@file:JvmName("Arrangement")

package compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
