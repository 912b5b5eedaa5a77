// Stand-in for Compose's Placeable as this project's layout nodes use it: its measured size and, once placed, its
// position.
package compose.internal;

public class Placeable {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
