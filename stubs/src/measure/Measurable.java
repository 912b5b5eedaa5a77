// Renamed library name: androidx.compose.ui.layout.Measurable (measure with packed Constraints).
package measure;

public interface Measurable {
    PremiumUtils measure(long constraints);
}
