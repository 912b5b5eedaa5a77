/*
 * Robolectric tests for four accessibility and drawing internals. ClipOutline turns a shape
 * outline at a given size into an Android Outline and clips a canvas with it. Page and progress
 * actions are built from a semantics node's config. MotionDurationScaleImpl works as a coroutine
 * context element. AccessibilityAttachListener's int argument picks one of three behaviors for
 * attach and detach.
 */
package app.semantics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.util.InlineClassHelperKt;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import compose.internal.AndroidComposeViewAccessibilityDelegateCompat;
import compose.internal.SemanticsNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SemanticsInternalsTest {
    @Test
    public void clipOutlineGivesTheOutlineOfTheShapeAtItsSize() {
        ClipOutline clip = new ClipOutline();
        // The same 8-pixel radius, packed for x and y, is used for all four corners.
        long r = InlineClassHelperKt.packFloats(8f, 8f);
        Outline rounded = new Outline.Rounded(compose.RoundRect.RoundRect(0f, 0f, 100f, 50f, r, r, r, r));
        long size = SizeKt.Size(100f, 50f);
        // update returns true when the outline changes and false when called again with the same
        // arguments.
        assertTrue(clip.update(rounded, 1f, true, 0f, size));
        assertFalse(clip.update(rounded, 1f, true, 0f, size));
        Rect bounds = new Rect();
        // getRect succeeds for rect and rounded-rect outlines, here giving bounds 100 by 50 with
        // radius 8.
        assertTrue(clip.getOutline().getRect(bounds));
        assertEquals(new Rect(0, 0, 100, 50), bounds);
        assertEquals(8f, clip.getOutline().getRadius(), 0f);
        List<String> clips = new ArrayList<>();
        // The canvas records "path" for a path clip and "right x bottom" for a rect clip, so the
        // clip kind and size can be checked.
        compose.internal.Canvas canvas = new compose.internal.Canvas() {
            @Override
            public void clipPath(Path path, int clipOp) {
                clips.add("path");
            }

            @Override
            public void clipRect(float left, float top, float right, float bottom, int clipOp) {
                clips.add(right + "x" + bottom);
            }
        };
        // A rounded outline is clipped with a path.
        clip.draw(canvas);
        // Switching to a plain 40 by 30 rectangle changes the outline and turns the clip into a
        // rect clip.
        clip.update(new Outline.Rectangle(new androidx.compose.ui.geometry.Rect(0f, 0f, 40f, 30f)), 1f, true, 0f, size);
        assertTrue(clip.getOutline().getRect(bounds));
        assertEquals(new Rect(0, 0, 40, 30), bounds);
        clip.draw(canvas);
        assertEquals(List.of("path", "40.0x30.0"), clips);
        // A null shape clears the outline.
        clip.update(null, 1f, true, 0f, size);
        assertNull(clip.getOutline());
    }

    static List<String> actions(SemanticsNode node) {
        // A new node info on every call, so both helpers add to an empty action list.
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        // Page actions are added before the progress action, which fixes the order of the list.
        PageActionsKt.addPageActions(info, node);
        ProgressActionsKt.addProgressAction(info, node);
        List<String> actions = new ArrayList<>();
        for (AccessibilityActionCompat action : info.getActionList()) {
            actions.add(action.getId() + " " + action.getLabel());
        }
        return actions;
    }

    @Test
    public void pageAndProgressActionsFollowTheNodeConfig() {
        SemanticsNode node = new SemanticsNode();
        node.config.props.put(SemanticsActions.INSTANCE.getPageUp(), new AccessibilityAction("up", null));
        node.config.props.put(SemanticsActions.INSTANCE.getPageRight(), new AccessibilityAction("right", null));
        node.config.props.put(SemanticsActions.INSTANCE.getSetProgress(), new AccessibilityAction("progress", null));
        // Each action is listed with its framework id and the label taken from the config.
        assertEquals(List.of(android.R.id.accessibilityActionPageUp + " up", android.R.id.accessibilityActionPageRight + " right",
            android.R.id.accessibilityActionSetProgress + " progress"), actions(node));
        // Once the node is marked disabled, neither helper adds any action.
        node.config.props.put(SemanticsProperties.INSTANCE.getDisabled(), kotlin.Unit.INSTANCE);
        assertEquals(List.of(), actions(node));
    }

    @Test
    public void theMotionDurationScaleIsAContextElementThatReadsItsState() {
        MotionDurationScaleImpl scale = new MotionDurationScaleImpl();
        // The factor is 1 until the state is set, and it is read from the state on each call.
        assertEquals(1f, scale.getScaleFactor(), 0f);
        scale.scaleFactor.setFloatValue(0.5f);
        assertEquals(0.5f, scale.getScaleFactor(), 0f);
        // The scale is keyed by MotionDurationScale.Key: added to an empty context it can be
        // fetched by that key, and removing the key leaves the empty context.
        assertSame(scale, EmptyCoroutineContext.INSTANCE.plus(scale).get(MotionDurationScale.Key));
        assertSame(EmptyCoroutineContext.INSTANCE, scale.minusKey(MotionDurationScale.Key));
    }

    @Test
    public void attachListenersRegisterTheDelegateDisposeTheCompositionAndCancelTheJob() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        AbstractComposeView host = new AbstractComposeView(activity) {
            @Override
            public void Content(androidx.compose.runtime.Composer composer, int changed) {
            }
        };
        parent.addView(host);
        activity.setContentView(parent);
        // Idling the looper lets the host attach to the window before the listeners are tried.
        ShadowLooper.idleMainLooper();

        AndroidComposeViewAccessibilityDelegateCompat delegate = new AndroidComposeViewAccessibilityDelegateCompat(host, () -> { });
        // Mode 0 registers the delegate's enabled-state listener on attach; the first removal
        // succeeds, which shows the listener was there.
        AccessibilityAttachListener a11y = new AccessibilityAttachListener(0, delegate);
        a11y.onViewAttachedToWindow(host);
        assertTrue(delegate.accessibilityManager.removeAccessibilityStateChangeListener(delegate.enabledStateListener));
        // Attaching again registers the listener again, and detaching removes it, so the next
        // removal finds nothing.
        a11y.onViewAttachedToWindow(host);
        a11y.onViewDetachedFromWindow(host);
        assertFalse(delegate.accessibilityManager.removeAccessibilityStateChangeListener(delegate.enabledStateListener));

        // Mode 1 disposes the host's composition on detach, but only when its parent is not tagged
        // as a pooling container.
        AccessibilityAttachListener pooling = new AccessibilityAttachListener(1, host);
        parent.setTag(androidx.customview.poolingcontainer.R.id.is_pooling_container_tag, Boolean.TRUE);
        pooling.onViewDetachedFromWindow(host);
        assertTrue(host.getHasComposition());
        parent.setTag(androidx.customview.poolingcontainer.R.id.is_pooling_container_tag, null);
        pooling.onViewDetachedFromWindow(host);
        assertFalse(host.getHasComposition());

        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        // Mode 2 cancels its job on detach, whichever view is passed in.
        new AccessibilityAttachListener(2, job).onViewDetachedFromWindow(new View(activity));
        assertTrue(job.isCancelled());
    }
}
