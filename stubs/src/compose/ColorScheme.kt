// Adapter for the error colour of androidx.compose.material3.ColorScheme: its getter's JVM name is mangled (Color is a
// value class), so Java reads it here as a long.
@file:JvmName("ColorScheme")

package compose

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@JvmName("getError")
fun getError(colorScheme: ColorScheme): Color = colorScheme.error
