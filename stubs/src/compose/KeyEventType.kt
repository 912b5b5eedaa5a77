// Adapter for androidx.compose.ui.input.key.KeyEventType's equality: KeyEventType is a value class, so Java
// compares it here as an int.
@file:JvmName("KeyEventType")

package compose

import androidx.compose.ui.input.key.KeyEventType

@JvmName("equals")
fun equals(first: KeyEventType, second: KeyEventType): Boolean = first == second
