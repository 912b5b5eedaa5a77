// Renamed library name: androidx.compose.material3.TypographyKt (a = LocalTypography; consumed it reads as E.Typography).
package E;

public final class W1_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<?> a = androidx.compose.material3.TypographyKt.getLocalTypography();

    private W1_2() {
    }
}
