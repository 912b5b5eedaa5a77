/*
 * Robolectric tests for three small UI pieces: a toggle switch node's semantics and click paths, a
 * static menu helper that adds, keeps or removes items by id, and a handwriting layout node's
 * measuring and focus tracking. Each test builds its object directly, drives it through public
 * fields and methods, and checks the visible result, so no state is shared between tests.
 */
package app.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.test.core.app.ApplicationProvider;
import app.menu.ActionMenuController;
import app.settings.ToggleSwitchNode;
import compose.internal.DelegatingNode;
import compose.internal.MeasureResult;
import compose.internal.Placeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes (Context, PopupMenu, View) and the framework string
 * resources the menu test compares titles against.
 */
@RunWith(RobolectricTestRunner.class)
public class NodesAndMenuTest {
    @Test
    public void theToggleReportsItsStateAndClicksFlipIt() {
        List<Object> changes = new ArrayList<>();
        kotlin.jvm.functions.Function1 onChange = value -> changes.add(value);
        ToggleSwitchNode node = new ToggleSwitchNode(true, null, true, null, onChange);
        SemanticsConfiguration config = new SemanticsConfiguration();
        // The toggleable state written to the config follows the node's enabled field: true gives
        // On, and after it is set to false the same call gives Off.
        node.applySemantics(config);
        assertEquals(ToggleableState.On, config.get(SemanticsProperties.INSTANCE.getToggleableState()));
        node.enabled = false;
        node.applySemantics(config);
        assertEquals(ToggleableState.Off, config.get(SemanticsProperties.INSTANCE.getToggleableState()));
        // Both click paths, onClick and delegate, reach the onChange callback once each; the
        // values recorded, in call order, are false and then true.
        node.onClick.invoke();
        node.delegate.invoke();
        assertEquals(List.of(false, true), changes);
    }

    @Test
    public void menuItemsFollowTheirCallbacks() {
        Context context = ApplicationProvider.getApplicationContext();
        // PopupMenu provides a working, empty Menu that the controller can add items to and remove
        // them from.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        // The controller starts with a zero rect and no copy action, which the next two asserts
        // check.
        ActionMenuController controller = new ActionMenuController(() -> kotlin.Unit.INSTANCE);
        assertSame(Rect.Companion.getZero(), controller.rect);
        assertNull(controller.copyAction);
        kotlin.jvm.functions.Function0 action = () -> kotlin.Unit.INSTANCE;
        ActionMenuController.updateMenuItem(menu, 1, action);
        // Repeating id 1 with an action does not add a second item: after ids 1, 1 and 3 the menu
        // holds two items.
        ActionMenuController.updateMenuItem(menu, 1, action);
        ActionMenuController.updateMenuItem(menu, 3, action);
        assertEquals(2, menu.size());
        // Titles come from framework strings: id 1 gets paste and id 3 gets select all.
        assertEquals(context.getString(android.R.string.paste), menu.findItem(1).getTitle().toString());
        assertEquals(context.getString(android.R.string.selectAll), menu.findItem(3).getTitle().toString());
        // A null action removes the item for that id and leaves the other items in place.
        ActionMenuController.updateMenuItem(menu, 1, null);
        assertNull(menu.findItem(1));
        assertNotNull(menu.findItem(3));
        // Id 4 matches no branch of addMenuItem's Kotlin when, so the call throws
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException.class, () -> ActionMenuController.addMenuItem(4, menu));
    }

    @Test
    public void theHandwritingNodeMeasuresWithRoomForTheOffsetsAndKeepsItsFocus() {
        int[] calls = new int[1];
        HandwritingLayoutNode node = new HandwritingLayoutNode(() -> ++calls[0]);
        // The node's own delegate field and the one seen through DelegatingNode are the same
        // object.
        assertSame(node.delegate, ((DelegatingNode) node).delegate);
        // Width may range from 0 to 100 and height from 0 to 50.
        long constraints = ConstraintsKt.Constraints(0, 100, 0, 50);
        long[] asked = new long[1];
        // The density lambda turns a dp value v into v/5 pixels. The child answers 116 by 60 and
        // the node reports 112 by 44, which is 4 and 16 less, the same amounts the constraints
        // passed to the child are offset by.
        MeasureResult result = node.measure(dp -> (int) dp / 5, given -> {
            asked[0] = given;
            return new Placeable(116, 60);
        }, constraints);
        assertEquals(112, result.width);
        assertEquals(44, result.height);
        assertEquals(compose.ConstraintsKt.offset(constraints, 4, 16), asked[0]);
        node.onFocusEvent(new FocusState() {
            @Override
            public boolean isFocused() {
                return true;
            }

            @Override
            public boolean getHasFocus() {
                return true;
            }

            @Override
            public boolean isCaptured() {
                return false;
            }
        });
        // The node copies the event's hasFocus into its own hasFocus field.
        assertTrue(node.hasFocus);
    }
}
