// Renamed library name: androidx.compose.material3.Typography (E.Typography, read from LocalTypography); d =
// headlineLarge, in the field order of the real class.
package E;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final TextStyle d;

    public Typography(androidx.compose.material3.Typography typography) {
        this.d = typography.getHeadlineLarge();
    }
}
