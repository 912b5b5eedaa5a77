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
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import app.accessibility.NodeInfo;
import app.graphics.PathShape;
import app.nodes.ActionEntry;
import app.nodes.NodeActionKeys;
import app.nodes.NodeSnapshot;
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
        long r = app.numbers.ProfileSource.packFloats(8f, 8f);
        app.graphics.ProfileLoader rounded = new app.graphics.RoundedProfileLoader(new app.shapes.RoundRectangle(0f, 0f, 100f, 50f, r, r, r, r));
        long size = app.geometry.Offset.packSize(100f, 50f);
        assertTrue(clip.update(rounded, 1f, true, 0f, size));
        assertFalse(clip.update(rounded, 1f, true, 0f, size));
        Rect bounds = new Rect();
        assertTrue(clip.getOutline().getRect(bounds));
        assertEquals(new Rect(0, 0, 100, 50), bounds);
        assertEquals(8f, clip.getOutline().getRadius(), 0f);
        List<String> clips = new ArrayList<>();
        app.graphics.DrawCanvas canvas = new app.graphics.DrawCanvas() {
            @Override
            public void clipPath(PathShape path, int clipOp) {
                clips.add("path");
            }

            @Override
            public void clipRect(float left, float top, float right, float bottom, int clipOp) {
                clips.add(right + "x" + bottom);
            }
        };
        clip.draw(canvas);
        clip.update(new app.graphics.ProfileLoaderImpl(new app.shapes.ViewBounds(0f, 0f, 40f, 30f)), 1f, true, 0f, size);
        assertTrue(clip.getOutline().getRect(bounds));
        assertEquals(new Rect(0, 0, 40, 30), bounds);
        clip.draw(canvas);
        assertEquals(List.of("path", "40.0x30.0"), clips);
        clip.update(null, 1f, true, 0f, size);
        assertNull(clip.getOutline());
    }

    static List<String> actions(NodeSnapshot node) {
        NodeInfo info = new NodeInfo(AccessibilityNodeInfo.obtain());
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
        NodeSnapshot node = new NodeSnapshot();
        node.config.entries.put(NodeActionKeys.pageUp, new ActionEntry("up", null));
        node.config.entries.put(NodeActionKeys.pageRight, new ActionEntry("right", null));
        node.config.entries.put(NodeActionKeys.setProgress, new ActionEntry("progress", null));
        assertEquals(List.of(android.R.id.accessibilityActionPageUp + " up", android.R.id.accessibilityActionPageRight + " right",
            android.R.id.accessibilityActionSetProgress + " progress"), actions(node));
        node.config.entries.put(PremiumUtils.disabled, kotlin.Unit.INSTANCE);
        assertEquals(List.of(), actions(node));
    }

    @Test
    public void densityHolderIsAMotionScaleElementThatReadsItsState() {
        DensityHolder holder = new DensityHolder();
        assertEquals(1f, holder.getFontScale(), 0f);
        holder.density.setFloatValue(0.5f);
        assertEquals(0.5f, holder.getFontScale(), 0f);
        assertSame(holder, EmptyCoroutineContext.INSTANCE.plus(holder).get(MotionDurationScale.Key));
        assertSame(EmptyCoroutineContext.INSTANCE, holder.minusKey(MotionDurationScale.Key));
    }

    @Test
    public void attachListenersRegisterTheDelegateDisposeTheCompositionAndCancelTheJob() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ComposeHostView host = new ComposeHostView(activity) {
            @Override
            public void Content(androidx.compose.runtime.Composer composer, int changed) {
            }
        };
        parent.addView(host);
        activity.setContentView(parent);
        ShadowLooper.idleMainLooper();

        SemanticsAccessibilityDelegate delegate = new SemanticsAccessibilityDelegate(host, () -> { });
        AccessibilityAttachListener a11y = new AccessibilityAttachListener(0, delegate);
        a11y.onViewAttachedToWindow(host);
        assertTrue(delegate.accessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener));
        a11y.onViewAttachedToWindow(host);
        a11y.onViewDetachedFromWindow(host);
        assertFalse(delegate.accessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener));

        AccessibilityAttachListener pooling = new AccessibilityAttachListener(1, host);
        parent.setTag(2131165239, Boolean.TRUE);
        pooling.onViewDetachedFromWindow(host);
        assertTrue(host.getHasComposition());
        parent.setTag(2131165239, null);
        pooling.onViewDetachedFromWindow(host);
        assertFalse(host.getHasComposition());

        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        new AccessibilityAttachListener(2, job).onViewDetachedFromWindow(new View(activity));
        assertTrue(job.isCancelled());
    }
}
