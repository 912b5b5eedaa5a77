// Adapter for androidx.compose.ui.input.key.KeyEvent_androidKt's type: its JVM name is mangled (KeyEvent and KeyEventType
// are value classes), so Java reads it here from the android KeyEvent, as an int.
@file:JvmName("KeyEvent_androidKt")

package compose

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

@JvmName("getType")
fun getType(keyEvent: KeyEvent): KeyEventType = keyEvent.type
