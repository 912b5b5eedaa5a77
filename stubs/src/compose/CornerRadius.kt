// Adapter for androidx.compose.ui.geometry.CornerRadius's x and y: CornerRadius is a value class, so Java reads them
// here from the packed long.
@file:JvmName("CornerRadius")

package compose

import androidx.compose.ui.geometry.CornerRadius

@JvmName("getX")
fun getX(cornerRadius: CornerRadius): Float = cornerRadius.x

@JvmName("getY")
fun getY(cornerRadius: CornerRadius): Float = cornerRadius.y
