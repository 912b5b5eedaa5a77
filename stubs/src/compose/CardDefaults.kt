// Adapter for androidx.compose.material3.CardDefaults.cardColors(containerColor, contentColor): its JVM name is
// mangled (the colours are value classes), so Java calls it here with the colours as long and the default mask; the
// disabled colours keep their real defaults.
@file:JvmName("CardDefaults")

package compose

import androidx.compose.material3.CardColors
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = contentColorFor(containerColor)): CardColors =
    androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
