// Adapter for androidx.compose.ui.geometry.Offset's x and y: Offset is a value class, so Java reads them here from the
// packed long.
@file:JvmName("Offset")

package compose

import androidx.compose.ui.geometry.Offset

@JvmName("getX")
fun getX(offset: Offset): Float = offset.x

@JvmName("getY")
fun getY(offset: Offset): Float = offset.y
