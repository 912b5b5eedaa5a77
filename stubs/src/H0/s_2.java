// Renamed library name: androidx.compose.ui.text.input.OffsetMapping (a = transformedToOriginal).
package H0;

public interface s_2 {
    int a(int offset);
}
