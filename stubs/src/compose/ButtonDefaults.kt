// Adapter for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor, contentColor): its JVM name is
// mangled (the colours are value classes), so Java calls it here with the colours as long.
@file:JvmName("ButtonDefaults")

package compose

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color, contentColor: Color): ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)
