// Renamed library name: androidx.compose.foundation.text.selection.OffsetProvider (a = provide, a packed Offset).
package B;

public interface n_2 {
    long a();
}
