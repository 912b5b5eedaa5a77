// Renamed library name: androidx.compose.foundation.shape.RoundedCornerShapeKt as R8 named it (a(dp) =
// RoundedCornerShape).
@file:JvmName("e_2")

package w

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("a")
fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
