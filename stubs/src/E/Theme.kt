// Renamed library name: androidx.compose.material3.MaterialThemeKt (MaterialTheme(colorScheme, shapes, typography,
// content, composer, changed); R8 dropped the default mask, a null argument takes the real default).
@file:JvmName("Theme")

package E

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

@Composable
@JvmName("MaterialTheme")
fun theme(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: @Composable () -> Unit) =
    MaterialTheme(colorScheme ?: MaterialTheme.colorScheme, shapes ?: MaterialTheme.shapes,
        typography ?: MaterialTheme.typography, bridge.content(content))
