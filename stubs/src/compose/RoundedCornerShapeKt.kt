// Adapter for androidx.compose.foundation.shape.RoundedCornerShape(size): its JVM name is mangled (Dp is a value class),
// so Java calls it here with the size in dp as float.
@file:JvmName("RoundedCornerShapeKt")

package compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
