// Adapter for androidx.compose.ui.geometry.Size's width, height and minDimension: Size is a value class, so Java reads
// them here from the packed long.
@file:JvmName("Size")

package compose

import androidx.compose.ui.geometry.Size

@JvmName("getWidth")
fun getWidth(size: Size): Float = size.width

@JvmName("getHeight")
fun getHeight(size: Size): Float = size.height

@JvmName("getMinDimension")
fun getMinDimension(size: Size): Float = size.minDimension
