package app.purchase;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import compose.internal.HandleState;
import compose.internal.LayoutCoordinates;
import compose.internal.LegacyTextFieldState;
import compose.internal.TextFieldDelegate;
import compose.internal.TextFieldSelectionManager;
import compose.internal.TextFieldSelectionManagerKt;
import compose.internal.TextInputSession;
import compose.internal.TextLayoutResult;
import compose.internal.TextLayoutResultProxy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Runs with a layout node: records it on the editor state and, when updateEnabled is set,
 * refreshes toolbar-derived state and may forward positions to the input session's updateTextLayoutResult.
 */
public final class SelectionUpdateLambda extends Lambda implements Function1 {
    public final LegacyTextFieldState editor;
    public final boolean updateEnabled;
    public final WindowInfo session;
    public final TextFieldSelectionManager toolbar;
    public final TextFieldValue value;
    public final OffsetMapping layout;

    public SelectionUpdateLambda(LegacyTextFieldState editor, boolean updateEnabled, WindowInfo session, TextFieldSelectionManager toolbar, TextFieldValue value, OffsetMapping layout) {
        super(1);
        this.editor = editor;
        this.updateEnabled = updateEnabled;
        this.session = session;
        this.toolbar = toolbar;
        this.value = value;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        LayoutCoordinates node = (LayoutCoordinates) p1;
        LegacyTextFieldState state = this.editor;
        // The node is stored on both the state and its snapshot; the snapshot copy is what the
        // forwarding check further down reads back.
        state.layoutCoordinates = node;
        TextLayoutResultProxy snapshot = state.getLayoutResult();
        if (snapshot != null) {
            snapshot.innerTextFieldCoordinates = node;
        }
        if (this.updateEnabled) {
            HandleState mode = state.getHandleState();
            HandleState editorMode2 = HandleState.Selection;
            TextFieldValue value = this.value;
            TextFieldSelectionManager toolbar = this.toolbar;
            MutableState stateSelection = state.showCursorHandle;
            if (mode == editorMode2) {
                // showSelectionToolbar() runs only when showFloatingToolbar holds true and the window is focused;
                // every other combination falls to hideSelectionToolbar().
                if (!((Boolean) state.showFloatingToolbar.getValue()) || !this.session.isWindowFocused()) {
                    toolbar.hideSelectionToolbar();
                } else {
                    toolbar.showSelectionToolbar();
                }
                // isSelectionHandleInVisibleBound is called twice, with true then false, and the results go to
                // the start and end handle states in that order.
                Boolean setVal = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(toolbar, true);
                state.showSelectionHandleStart.setValue(setVal);
                setVal = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(toolbar, false);
                state.showSelectionHandleEnd.setValue(setVal);
                stateSelection.setValue(compose.TextRange.getCollapsed(compose.TextFieldValue.getSelection(value)));
            } else if (state.getHandleState() == HandleState.Cursor) {
                stateSelection.setValue(TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(toolbar, true));
            }
            OffsetMapping layout = this.layout;
            // notifyFocusedRect runs before the snapshot is read again, so the checks below see the state it
            // leaves.
            TextFieldDelegate.notifyFocusedRect(state, value, layout);
            TextLayoutResultProxy snapshot2 = state.getLayoutResult();
            if (snapshot2 != null) {
                TextInputSession engine = state.inputSession;
                if (engine != null && state.getHasFocus()) {
                    LayoutCoordinates nodeComp = snapshot2.innerTextFieldCoordinates;
                    if (nodeComp != null && nodeComp.isAttached()) {
                        LayoutCoordinates chart = snapshot2.decorationBoxCoordinates;
                        if (chart != null) {
                            TextFieldDelegate.TextFieldToRootTransform request = new TextFieldDelegate.TextFieldToRootTransform(nodeComp);
                            Rect offset = nodeComp.visibleBounds();
                            Rect other = nodeComp.localBoundingBoxOf(chart, false);
                            // Positions are forwarded only while the input service's current session is
                            // this same session; otherwise nothing is sent.
                            if (Intrinsics.areEqual((TextInputSession) engine.textInputService.currentInputSession.get(), engine)) {
                                TextLayoutResult selectionModel = snapshot2.value;
                                engine.platformTextInputService.updateTextLayoutResult(value, layout, selectionModel, request, offset, other);
                            }
                        }
                    }
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
