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
import compose.internal.TextLayoutResultProxy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Runs with the text field's layout coordinates: records them on the field state and, when the field is enabled,
 * refreshes toolbar-derived state and may forward positions to the input session's updateTextLayoutResult.
 */
public final class SelectionUpdateLambda extends Lambda implements Function1 {
    public final LegacyTextFieldState state;
    public final boolean enabled;
    public final WindowInfo windowInfo;
    public final TextFieldSelectionManager manager;
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;

    public SelectionUpdateLambda(LegacyTextFieldState state, boolean enabled, WindowInfo windowInfo, TextFieldSelectionManager manager, TextFieldValue value, OffsetMapping offsetMapping) {
        super(1);
        this.state = state;
        this.enabled = enabled;
        this.windowInfo = windowInfo;
        this.manager = manager;
        this.value = value;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object argument) {
        LayoutCoordinates coordinates = (LayoutCoordinates) argument;
        LegacyTextFieldState state = this.state;
        // The coordinates are stored on both the state and its layout result; the layout result's copy is
        // what the forwarding check further down reads back.
        state.layoutCoordinates = coordinates;
        TextLayoutResultProxy layoutResult = state.getLayoutResult();
        if (layoutResult != null) {
            layoutResult.innerTextFieldCoordinates = coordinates;
        }
        if (this.enabled) {
            HandleState handleState = state.getHandleState();
            TextFieldValue value = this.value;
            TextFieldSelectionManager manager = this.manager;
            MutableState showCursorHandle = state.showCursorHandle;
            if (handleState == HandleState.Selection) {
                // showSelectionToolbar() runs only when showFloatingToolbar holds true and the window is focused;
                // every other combination falls to hideSelectionToolbar().
                if (!((Boolean) state.showFloatingToolbar.getValue()) || !this.windowInfo.isWindowFocused()) {
                    manager.hideSelectionToolbar();
                } else {
                    manager.showSelectionToolbar();
                }
                // isSelectionHandleInVisibleBound is called twice, with true then false, and the results go to
                // the start and end handle states in that order.
                Boolean inVisibleBound = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true);
                state.showSelectionHandleStart.setValue(inVisibleBound);
                inVisibleBound = TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, false);
                state.showSelectionHandleEnd.setValue(inVisibleBound);
                showCursorHandle.setValue(compose.TextRange.getCollapsed(compose.TextFieldValue.getSelection(value)));
            } else if (state.getHandleState() == HandleState.Cursor) {
                showCursorHandle.setValue(TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, true));
            }
            OffsetMapping offsetMapping = this.offsetMapping;
            // notifyFocusedRect runs before the layout result is read again, so the checks below see the state
            // it leaves.
            TextFieldDelegate.notifyFocusedRect(state, value, offsetMapping);
            TextLayoutResultProxy latestLayoutResult = state.getLayoutResult();
            if (latestLayoutResult != null) {
                TextInputSession inputSession = state.inputSession;
                if (inputSession != null && state.getHasFocus()) {
                    LayoutCoordinates innerTextFieldCoordinates = latestLayoutResult.innerTextFieldCoordinates;
                    if (innerTextFieldCoordinates != null && innerTextFieldCoordinates.isAttached()) {
                        LayoutCoordinates decorationBoxCoordinates = latestLayoutResult.decorationBoxCoordinates;
                        if (decorationBoxCoordinates != null) {
                            TextFieldDelegate.TextFieldToRootTransform textFieldToRootTransform = new TextFieldDelegate.TextFieldToRootTransform(innerTextFieldCoordinates);
                            Rect innerTextFieldBounds = innerTextFieldCoordinates.visibleBounds();
                            Rect decorationBoxBounds = innerTextFieldCoordinates.localBoundingBoxOf(decorationBoxCoordinates, false);
                            // Positions are forwarded only while the input service's current session is
                            // this same session; otherwise nothing is sent.
                            if (Intrinsics.areEqual((TextInputSession) inputSession.textInputService.currentInputSession.get(), inputSession)) {
                                inputSession.platformTextInputService.updateTextLayoutResult(value, offsetMapping, latestLayoutResult.value, textFieldToRootTransform, innerTextFieldBounds, decorationBoxBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
