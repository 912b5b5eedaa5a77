// Renamed library name: androidx.compose.ui.platform.actionmodecallback.MenuItemOption.id (R8 made the enum an int:
// Copy 0, Paste 1, Cut 2, SelectAll 3; the id is the ordinal).
package util;

public final class MenuIdUtil {
    private MenuIdUtil() {
    }

    public static int id(int option) {
        return option;
    }
}
