/*
 * Tests for the lambdas a legacy text field hands to its tap, placement, semantics and gesture
 * hooks. The fields form a fixture: a LegacyTextFieldState whose onValueChange appends to values,
 * a selection manager over "hello" with the selection at 1..3, a focus requester that only counts
 * requests, and coordinates that report themselves attached with fixed 80 by 20 bounds. JUnit
 * makes a new instance for each test method, so every test starts with fresh fields and an empty
 * values list. Each test invokes one lambda against this fixture and then checks the state, the
 * manager and the recorded values.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TransformedText;
import compose.internal.FocusRequester;
import compose.internal.HandleState;
import compose.internal.LayoutCoordinates;
import compose.internal.LegacyTextFieldState;
import compose.internal.PlatformTextInputService;
import compose.internal.PointerInputScope;
import compose.internal.TextDelegate;
import compose.internal.TextDragObserver;
import compose.internal.TextFieldSelectionManager;
import compose.internal.TextInputService;
import compose.internal.TextInputSession;
import compose.internal.TextLayoutResultProxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;

public class TextFieldLambdasTest {
    /**
     * Every value emitted through the state's onValueChange, in order; tests read the first entry
     * as the result of the edit.
     */
    final List<TextFieldValue> values = new ArrayList<>();
    final LegacyTextFieldState state = new LegacyTextFieldState(new TextDelegate(text("hello")), value -> values.add((TextFieldValue) value));
    /**
     * Selection 1..3 covers "el" in "hello", the text the cut action is expected to take out.
     */
    final TextFieldValue value = compose.TextFieldValue.TextFieldValue(text("hello"), TextRangeKt.TextRange(1, 3));
    /**
     * The manager is given the state's own onValueChange, so edits made through it are recorded in
     * values too.
     */
    final TextFieldSelectionManager manager = new TextFieldSelectionManager(state, value, state.onValueChange);
    final int[] focusRequests = new int[1];
    /**
     * requestFocus is overridden to count calls rather than move focus anywhere.
     */
    final FocusRequester focusRequester = new FocusRequester(null) {
        @Override
        public void requestFocus(int direction) {
            focusRequests[0]++;
        }
    };
    final Rect bounds = new Rect(0f, 0f, 80f, 20f);
    /**
     * Always attached, and the same bounds serve both as the box of any child and as the visible
     * bounds, so the placement lambda treats the field as fully shown.
     */
    final LayoutCoordinates coordinates = new LayoutCoordinates(null) {
        @Override
        public boolean isAttached() {
            return true;
        }

        @Override
        public Rect localBoundingBoxOf(LayoutCoordinates child, boolean clipBounds) {
            return bounds;
        }

        @Override
        public Rect visibleBounds() {
            return bounds;
        }
    };

    static AnnotatedString text(String text) {
        // A plain string with no span styles and no paragraph styles.
        return new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    @Test
    public void aTapFocusesTheFieldThenPlacesTheCursor() {
        // Maps a tap to a text offset by x/10, so a tap at x = 42 lands on offset 4.
        state.layoutResult = new TextLayoutResultProxy(position -> (int) (androidx.compose.ui.util.InlineClassHelperKt.unpackFloat1(position) / 10));
        // The edit processor starts from the fixture value, "hello" with selection 1..3, before
        // any tap.
        state.processor.reset(value, null);
        TextFieldTapLambda tap = new TextFieldTapLambda(state, focusRequester, false, true, manager, OffsetMapping.Companion.getIdentity());
        Object at42 = compose.Offset.box(OffsetKt.Offset(42f, 5f));
        // The field has no focus yet, so the first tap only requests focus and emits no value.
        tap.invoke(at42);
        assertEquals(1, focusRequests[0]);
        assertTrue(values.isEmpty());
        state.hasFocus = true;
        // Now focused, the same tap places the cursor: 42 / 10 = 4 gives the collapsed selection
        // 4..4, and the handle state becomes Cursor.
        tap.invoke(at42);
        assertEquals(TextRangeKt.TextRange(4, 4), compose.TextFieldValue.getSelection(values.get(0)));
        assertSame(HandleState.Cursor, state.getHandleState());
    }

    @Test
    public void placingTheFieldUpdatesToolbarHandlesAndTheInputSession() {
        List<Object> updates = new ArrayList<>();
        // The platform service records the inner rect from updateTextLayoutResult and a marker
        // from notifyFocusedRect, so both the calls and their order can be checked.
        state.inputSession = new TextInputSession(new TextInputService(), new PlatformTextInputService() {
            @Override
            public void updateTextLayoutResult(TextFieldValue v, OffsetMapping mapping, compose.internal.TextLayoutResult layout, kotlin.jvm.functions.Function1 transform, Rect inner, Rect box) {
                updates.add(inner);
            }

            @Override
            public void notifyFocusedRect(Rect rect) {
                updates.add("focused");
            }
        });
        // Makes this session the text input service's current one before the placement lambda
        // runs.
        state.inputSession.textInputService.currentInputSession.set(state.inputSession);
        state.hasFocus = true;
        state.layoutResult = new TextLayoutResultProxy(position -> 0);
        state.layoutResult.decorationBoxCoordinates = coordinates;
        // With handle state Selection and the toolbar flag set, placement should show the toolbar
        // and the start selection handle but not the cursor handle.
        state.handleState.setValue(HandleState.Selection);
        state.showFloatingToolbar.setValue(true);
        // A window that always reports focus.
        WindowInfo window = () -> true;
        // The lambda receives the coordinates the field was placed at and stores them on both the
        // state and its layout result.
        new SelectionUpdateLambda(state, true, window, manager, value, OffsetMapping.Companion.getIdentity()).invoke(coordinates);
        assertSame(coordinates, state.layoutCoordinates);
        assertSame(coordinates, state.layoutResult.innerTextFieldCoordinates);
        assertTrue(manager.toolbarShown);
        assertEquals(true, state.showSelectionHandleStart.getValue());
        assertEquals(false, state.showCursorHandle.getValue());
        // notifyFocusedRect comes first, then updateTextLayoutResult with the fixed bounds as the
        // inner rect.
        assertEquals(List.of("focused", bounds), updates);
    }

    @Test
    public void semanticsDescribeTheFieldAndItsActions() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        TransformedText text = new TransformedText(text("hello"), OffsetMapping.Companion.getIdentity());
        // With the flags true and false, the field is described as editable and not disabled, with
        // the full set of text actions.
        new SemanticsUpdateLambda(text, value, true, false, compose.ImeOptions.ImeOptions(7), state, OffsetMapping.Companion.getIdentity(), manager, focusRequester)
            .invoke(config);
        SemanticsProperties properties = SemanticsProperties.INSTANCE;
        SemanticsActions actions = SemanticsActions.INSTANCE;
        assertEquals("hello", config.get(properties.getEditableText()).getText());
        assertEquals(compose.TextRange.box(TextRangeKt.TextRange(1, 3)), config.get(properties.getTextSelectionRange()));
        assertEquals(true, config.get(properties.getIsEditable()));
        assertFalse(config.contains(properties.getDisabled()));
        // All nine text actions must be present; the key's name is the failure message, so a
        // missing one is named.
        for (androidx.compose.ui.semantics.SemanticsPropertyKey key : List.of(actions.getSetText(), actions.getInsertTextAtCursor(),
                actions.getSetSelection(), actions.getOnImeAction(), actions.getOnClick(), actions.getOnLongClick(),
                actions.getCopyText(), actions.getCutText(), actions.getPasteText())) {
            assertTrue(key.getName(), config.contains(key));
        }
        // Cut copies the selected "el" to the manager's clipboard, emits "hello" without it as
        // "hlo", and returns true.
        assertTrue(config.get(actions.getCutText()).getAction().invoke());
        assertEquals("el", manager.clipboard);
        assertEquals("hlo", values.get(0).getText());

        SemanticsConfiguration disabled = new SemanticsConfiguration();
        // With the flags false and true, the field is not editable, is marked disabled and offers
        // no paste action.
        new SemanticsUpdateLambda(text, value, false, true, compose.ImeOptions.ImeOptions(7), state, OffsetMapping.Companion.getIdentity(), manager, focusRequester)
            .invoke(disabled);
        assertEquals(false, disabled.get(properties.getIsEditable()));
        assertTrue(disabled.contains(properties.getDisabled()));
        assertFalse(disabled.contains(actions.getPasteText()));
    }

    @Test
    public void theCursorHandleGesturesStartBothJobsAtOnceAndAnOffsetHolderKeepsItsValue() throws InterruptedException {
        List<Object> started = new ArrayList<>();
        // Each detector records what it was started with and returns at once without suspending,
        // so the coroutine can finish inside runBlocking.
        PointerInputScope pointerInput = new PointerInputScope() {
            @Override
            public Object detectDownAndDragGesturesWithObserver(TextDragObserver observer, Continuation continuation) {
                return started.add(observer);
            }

            @Override
            public Object detectTapGestures(TextFieldSelectionManager selectionManager, Continuation continuation) {
                return started.add(selectionManager);
            }
        };
        TextDragObserver observer = new TextDragObserver() { };
        // runBlocking drives the gesture coroutine to the end; drag detection with the observer is
        // recorded before tap detection with the manager.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new CursorHandleGesturesCoroutine(pointerInput, observer, manager, null).invoke(scope, continuation));
        assertEquals(List.of(observer, manager), started);
        // The holder hands back the value it was built with.
        assertEquals(42L, new LongValueHolder(42L).provide());
    }
}
