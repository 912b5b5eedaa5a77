// Renamed library name: androidx.compose.ui.geometry.Offset (boxed; a_3 = the packed value).
package Z;

public final class c_2 {
    public final long a_3;

    public c_2(long packedValue) {
        this.a_3 = packedValue;
    }
}
