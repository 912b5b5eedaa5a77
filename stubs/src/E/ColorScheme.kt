// Renamed library name: androidx.compose.material3.ColorScheme (E.ColorScheme, read from LocalColorScheme); w = error,
// in the field order of the real class.
package E

class ColorScheme(colorScheme: androidx.compose.material3.ColorScheme) {
    @JvmField
    val w: Long = colorScheme.error.value.toLong()
}
