/*
 * Keeps an Android Menu in step with four optional callbacks for copy, paste, cut and select-all,
 * plus a rectangle that starts at Rect zero. updateMenuItem decides for each option whether to add
 * or remove an item, and addMenuItem maps the option to a system title string.
 */
package app.menu;

import android.view.Menu;
import android.view.MenuItem;

import androidx.compose.ui.geometry.Rect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import compose.internal.MenuItemOption;

public final class ActionMenuController {
    public final Function0 onActionModeDestroy;
    public Rect rect;
    public Function0 copyAction;
    public Function0 pasteAction;
    public Function0 cutAction;
    public Function0 selectAllAction;

    public ActionMenuController(Function0 onActionModeDestroy) {
        this.onActionModeDestroy = onActionModeDestroy;
        this.rect = Rect.Companion.getZero();
        this.copyAction = null;
        this.pasteAction = null;
        this.cutAction = null;
        this.selectAllAction = null;
    }

    /**
     * Options 0, 1 and 2 get the copy, paste and cut titles, and 3 keeps the select-all default.
     * Any other value throws NoWhenBranchMatchedException before the menu is touched.
     */
    public static void addMenuItem(int item, Menu menu) {
        int id = MenuItemOption.getId(item);
        int option = MenuItemOption.getId(item);
        int titleResource = android.R.string.selectAll;
        if (option != 0 && option != 1 && option != 2) {
            if (option != 3) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            titleResource = option == 0 ? android.R.string.copy : option == 1 ? android.R.string.paste : android.R.string.cut;
        }
        // The same id is used as item id and as order.
        menu.add(Menu.NONE, id, MenuItemOption.getId(item), titleResource).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * A non-null callback adds the item only when it is absent, and a null one removes it only
     * when present, so repeated calls never duplicate an item.
     */
    public static void updateMenuItem(Menu menu, int item, Function0 callback) {
        if (callback != null && menu.findItem(MenuItemOption.getId(item)) == null) {
            addMenuItem(item, menu);
        } else if (callback == null && menu.findItem(MenuItemOption.getId(item)) != null) {
            menu.removeItem(MenuItemOption.getId(item));
        }
    }
}
