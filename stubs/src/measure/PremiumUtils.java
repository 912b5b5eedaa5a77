// Renamed library name: androidx.compose.ui.layout.Placeable: its measured size and, once placed, its position.
package measure;

public class PremiumUtils {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PremiumUtils(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
