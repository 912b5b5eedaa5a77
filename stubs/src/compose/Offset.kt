// Adapter for androidx.compose.ui.geometry.Offset's x and y, and its box and unbox: Offset is a value class, so Java
// reads them here from the packed long, and boxes and unboxes it here.
@file:JvmName("Offset")

package compose

import androidx.compose.ui.geometry.Offset

@JvmName("getX")
fun getX(offset: Offset): Float = offset.x

@JvmName("getY")
fun getY(offset: Offset): Float = offset.y

@JvmName("box")
fun box(offset: Offset): Offset? = offset

@JvmName("unbox")
fun unbox(offset: Offset?): Offset = offset!!
