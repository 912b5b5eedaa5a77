// Adapter for androidx.compose.foundation.layout.SizeKt's height(modifier, dp) and width(modifier, dp): their JVM names
// are mangled (Dp is a value class), so Java calls them here with the Dp as float.
@file:JvmName("SizeKt")

package compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
