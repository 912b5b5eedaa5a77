// Adapters for androidx.compose.foundation.layout's Modifier.height, width and heightIn: their JVM names are mangled (Dp
// is a value class), so Java calls them here with the sizes in dp as float.
@file:JvmName("SizeKt")

package compose

import androidx.compose.foundation.layout.height as realHeight
import androidx.compose.foundation.layout.heightIn as realHeightIn
import androidx.compose.foundation.layout.width as realWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.realHeight(height)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.realWidth(width)

/** min and max as Modifier.heightIn takes them; Dp.Unspecified (NaN) leaves that side free. */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.realHeightIn(min, max)
