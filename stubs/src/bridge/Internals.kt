// Stand-in machinery: Java-callable faces of Compose members that take or return inline classes (their JVM names are
// mangled), for the renamed names of the first commit's Compose internals.
@file:JvmName("Internals")

package bridge

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** Constraints.offset(horizontal, vertical) on packed Constraints. */
@JvmName("offsetConstraints")
fun offsetConstraints(constraints: Constraints, horizontal: Int, vertical: Int): Constraints =
    constraints.offset(horizontal, vertical)
