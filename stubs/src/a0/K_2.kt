// Renamed library name: androidx.compose.ui.graphics.ColorKt as R8 named it (d(argb) = Color(Long)); C is RectHelper's toAndroidRect.
@file:JvmName("K_2")

package a0

import androidx.compose.ui.graphics.Color

@JvmName("d")
fun d(color: Long): Color = Color(color)

/** Rect.toAndroidRect() for the geometry rect stand-in Z.d_2. */
@JvmName("C")
fun C(rect: Z.d_2): android.graphics.Rect =
    android.graphics.Rect(rect.a_3.toInt(), rect.b.toInt(), rect.c.toInt(), rect.d.toInt())
