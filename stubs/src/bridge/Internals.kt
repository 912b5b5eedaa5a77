// Stand-in machinery: Java-callable faces of Compose members that take or return inline classes (their JVM names are
// mangled), for the renamed names of the first commit's Compose internals.
@file:JvmName("Internals")

package bridge

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

/** Constraints.offset(horizontal, vertical) on packed Constraints. */
@JvmName("offsetConstraints")
fun offsetConstraints(constraints: Constraints, horizontal: Int, vertical: Int): Constraints =
    constraints.offset(horizontal, vertical)

/** TextRange of a packed range, boxed (the value class's box is not callable from Java). */
@JvmName("textRange")
fun textRange(packed: Long): Any = TextRange(unpackInt1(packed), unpackInt2(packed))

/** ImeAction of its int value, boxed (its constructor is private in Compose; its public box method is used). */
@JvmName("imeAction")
fun imeAction(value: Int): Any = ImeAction::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value)!!
