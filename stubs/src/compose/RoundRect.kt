// Adapter for androidx.compose.ui.geometry.RoundRect's constructor and topLeftCornerRadius: the corner radii are
// CornerRadius, a value class, so Java passes and reads them here as packed longs.
@file:JvmName("RoundRect")

package compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

@JvmName("RoundRect")
fun RoundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    topLeftCornerRadius: CornerRadius,
    topRightCornerRadius: CornerRadius,
    bottomRightCornerRadius: CornerRadius,
    bottomLeftCornerRadius: CornerRadius,
): RoundRect = androidx.compose.ui.geometry.RoundRect(left, top, right, bottom, topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius)

@JvmName("getTopLeftCornerRadius")
fun getTopLeftCornerRadius(roundRect: RoundRect): CornerRadius = roundRect.topLeftCornerRadius
