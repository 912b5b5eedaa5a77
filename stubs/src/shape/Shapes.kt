// Renamed library name: androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded(dp) = RoundedCornerShape).
@file:JvmName("Shapes")

package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("rounded")
fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
