package app.menu;

import android.view.Menu;

import androidx.compose.ui.geometry.Rect;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import compose.internal.MenuItemOption;

/**
 * Each action callback starts null, and a null callback means its menu item should be absent.
 */
public final class ActionMenuController {
    public final Function0 owner;
    public Rect mode;
    public Function0 copyAction;
    public Function0 pasteAction;
    public Function0 cutAction;
    public Function0 selectAllAction;

    public ActionMenuController(Function0 ownerCallback) {
        Rect viewBounds = Rect.Companion.getZero();
        this.owner = ownerCallback;
        this.mode = viewBounds;
        this.copyAction = null;
        this.pasteAction = null;
        this.cutAction = null;
        this.selectAllAction = null;
    }

    public static void addMenuItem(int i, Menu menu) {
        int id = MenuItemOption.getId(i);
        int id2 = MenuItemOption.getId(i);
        int i2 = android.R.string.selectAll;
        // Ids 0, 1 and 2 pick the copy, paste and cut labels, and 3 keeps selectAll; any other id
        // throws NoWhenBranchMatchedException.
        if (id2 != 0 && id2 != 1 && id2 != 2) {
            if (id2 != 3) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            i2 = id2 == 0 ? android.R.string.copy : id2 == 1 ? android.R.string.paste : android.R.string.cut;
        }
        // The same id is used as item id and as order. Show-as-action 1 is
        // MenuItem.SHOW_AS_ACTION_IF_ROOM.
        menu.add(0, id, MenuItemOption.getId(i), i2).setShowAsAction(1);
    }

    public static void updateMenuItem(Menu menu, int i, Function0 actionCallback) {
        // Adds only when a callback exists and the item is missing, and removes only when neither
        // holds, so repeated calls never add duplicates.
        if (actionCallback != null && menu.findItem(MenuItemOption.getId(i)) == null) {
            addMenuItem(i, menu);
        } else if (actionCallback == null && menu.findItem(MenuItemOption.getId(i)) != null) {
            menu.removeItem(MenuItemOption.getId(i));
        }
    }
}
