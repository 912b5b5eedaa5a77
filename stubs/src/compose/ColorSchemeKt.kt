// Adapter for androidx.compose.material3.darkColorScheme: its JVM name is mangled (the colours are value classes), so
// Java calls it here with the eight colours the app sets, as long; every other role keeps its real default.
@file:JvmName("ColorSchemeKt")

package compose

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@JvmName("darkColorScheme")
fun darkColorScheme(
    primary: Color, onPrimary: Color, secondary: Color, background: Color, onBackground: Color, surface: Color,
    onSurface: Color, error: Color,
): ColorScheme = androidx.compose.material3.darkColorScheme(
    primary = primary, onPrimary = onPrimary, secondary = secondary, background = background,
    onBackground = onBackground, surface = surface, onSurface = onSurface, error = error,
)
