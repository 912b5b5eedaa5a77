// Stand-in for Compose's internal MenuItemOption (platform.actionmodecallback) as an int (Copy 0, Paste 1, Cut 2,
// SelectAll 3): getId is the option's id, its ordinal.
package compose.internal;

public final class MenuItemOption {
    private MenuItemOption() {
    }

    public static int getId(int option) {
        return option;
    }
}
