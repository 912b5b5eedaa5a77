package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextRangeKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;

public class TextFieldLambdasTest {
    final List<H0.y_2> values = new ArrayList<>();
    final P_2 state = new P_2(new P_2.TextDelegate(new B0.g_2("hello")), value -> values.add((H0.y_2) value));
    final H0.y_2 value = new H0.y_2(new B0.g_2("hello"), TextRangeKt.TextRange(1, 3));
    final B.Z_2 manager = new B.Z_2(state, value, state.t);
    final int[] focusRequests = new int[1];
    final Y.p_2 focusRequester = new Y.p_2(null) {
        @Override
        public void a(Y.i_2 direction) {
            focusRequests[0]++;
        }
    };
    final Z.d_2 bounds = new Z.d_2(0f, 0f, 80f, 20f);
    final q0.p_2 coordinates = new q0.p_2(null) {
        @Override
        public boolean p() {
            return true;
        }

        @Override
        public Z.d_2 Y(q0.p_2 child, boolean clipBounds) {
            return bounds;
        }

        @Override
        public Z.d_2 visibleBounds() {
            return bounds;
        }
    };

    @Test
    public void aTapFocusesTheFieldThenPlacesTheCursor() {
        state.layoutResult = new p0(position -> (int) (androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(position) / 10));
        state.d.e = value;
        CursorDragLambda tap = new CursorDragLambda(state, focusRequester, false, true, manager, offset -> offset);
        Z.c_2 at42 = new Z.c_2(app.geometry.Offset.packOffset(42f, 5f));
        tap.invoke(at42);
        assertEquals(1, focusRequests[0]);
        assertTrue(values.isEmpty());
        state.hasFocus = true;
        tap.invoke(at42);
        assertEquals(TextRangeKt.TextRange(4, 4), values.get(0).b);
        assertSame(E_2.Cursor, state.a());
    }

    @Test
    public void placingTheFieldUpdatesToolbarHandlesAndTheInputSession() {
        List<Object> updates = new ArrayList<>();
        state.e = new H0.E_2(new H0.E_2.Service(), new H0.E_2.Platform() {
            @Override
            public void g(H0.y_2 v, H0.s_2 mapping, B0.G_2 layout, kotlin.jvm.functions.Function1 transform, Z.d_2 inner, Z.d_2 box) {
                updates.add(inner);
            }

            @Override
            public void notifyFocusedRect(Z.d_2 rect) {
                updates.add("focused");
            }
        });
        state.e.a.b.set(state.e);
        state.hasFocus = true;
        state.layoutResult = new p0(position -> 0);
        state.layoutResult.c = coordinates;
        state.k.setValue(E_2.Selection);
        state.l.setValue(true);
        app.semantics.X0_2 window = new app.semantics.X0_2();
        window.windowFocused = true;
        new SelectionUpdateLambda(state, true, window, manager, value, offset -> offset).invoke(coordinates);
        assertSame(coordinates, state.h);
        assertSame(coordinates, state.layoutResult.b);
        assertTrue(manager.toolbarShown);
        assertEquals(true, state.m.getValue());
        assertEquals(false, state.o.getValue());
        assertEquals(List.of("focused", bounds), updates);
    }

    @Test
    public void semanticsDescribeTheFieldAndItsActions() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        H0.F_2 text = new H0.F_2(new B0.g_2("hello"), offset -> offset);
        new SemanticsUpdateLambda(text, value, true, false, new H0.m_2(7), state, offset -> offset, manager, focusRequester)
            .invoke(new z0.i_2(config));
        SemanticsProperties properties = SemanticsProperties.INSTANCE;
        SemanticsActions actions = SemanticsActions.INSTANCE;
        assertEquals("hello", config.get(properties.getEditableText()).getText());
        assertEquals(bridge.Internals.textRange(TextRangeKt.TextRange(1, 3)), config.get(properties.getTextSelectionRange()));
        assertEquals(true, config.get(properties.getIsEditable()));
        assertFalse(config.contains(properties.getDisabled()));
        for (androidx.compose.ui.semantics.SemanticsPropertyKey key : List.of(actions.getSetText(), actions.getInsertTextAtCursor(),
                actions.getSetSelection(), actions.getOnImeAction(), actions.getOnClick(), actions.getOnLongClick(),
                actions.getCopyText(), actions.getCutText(), actions.getPasteText())) {
            assertTrue(key.getName(), config.contains(key));
        }
        assertTrue(config.get(actions.getCutText()).getAction().invoke());
        assertEquals("el", manager.clipboard);
        assertEquals("hlo", values.get(0).a.a);

        SemanticsConfiguration disabled = new SemanticsConfiguration();
        new SemanticsUpdateLambda(text, value, false, true, new H0.m_2(7), state, offset -> offset, manager, focusRequester)
            .invoke(new z0.i_2(disabled));
        assertEquals(false, disabled.get(properties.getIsEditable()));
        assertTrue(disabled.contains(properties.getDisabled()));
        assertFalse(disabled.contains(actions.getPasteText()));
    }

    @Test
    public void theSyncCoroutineStartsBothJobsAtOnceAndAnOffsetHolderKeepsItsValue() throws InterruptedException {
        List<Object> started = new ArrayList<>();
        m0.C owner = new m0.C() {
            @Override
            public Object syncEditor(Y_2 editor, Continuation continuation) {
                return started.add(editor);
            }

            @Override
            public Object syncToolbar(B.Z_2 toolbar, Continuation continuation) {
                return started.add(toolbar);
            }
        };
        Y_2 editor = new Y_2();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new StateSyncCoroutine(owner, editor, manager, null).invoke(scope, continuation));
        assertEquals(List.of(editor, manager), started);
        assertEquals(42L, new LongValueHolder(42L).a());
    }
}
