// Adapter for androidx.compose.ui.geometry.Size's minDimension: Size is a value class, so Java reads it here from the
// packed long.
@file:JvmName("Size")

package compose

import androidx.compose.ui.geometry.Size

@JvmName("getMinDimension")
fun getMinDimension(size: Size): Float = size.minDimension
