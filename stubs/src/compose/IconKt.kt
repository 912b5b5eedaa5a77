// Adapter for androidx.compose.material3.Icon (the ImageVector overload): its JVM name is mangled (the tint is a Color
// value class), so Java calls it here with the tint as long, with the real defaults.
@file:JvmName("IconKt")

package compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
