// Adapter for androidx.compose.ui.unit.ConstraintsKt.offset(constraints, horizontal, vertical): its JVM name is mangled
// (Constraints is a value class), so Java calls it here with the constraints as long.
@file:JvmName("ConstraintsKt")

package compose

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

@JvmName("offset")
fun offset(constraints: Constraints, horizontal: Int, vertical: Int): Constraints = constraints.offset(horizontal, vertical)
