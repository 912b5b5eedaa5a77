package app.semantics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.MotionDurationScale;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import app.accessibility.NodeInfo;
import app.graphics.DrawCanvas;
import app.graphics.PathShape;
import app.graphics.ProfileLoaderImpl;
import app.graphics.RoundedProfileLoader;
import app.nodes.ActionEntry;
import app.nodes.NodeActionKeys;
import app.nodes.NodeSnapshot;
import app.shapes.RoundRectangle;
import app.shapes.ViewBounds;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SemanticsInternalsTest {
    @Test
    public void clipOutlineGivesTheOutlineOfTheShapeAtItsSize() {
        ClipOutline clip = new ClipOutline();
        long radius = app.numbers.ProfileSource.packFloats(8f, 8f);
        RoundedProfileLoader rounded = new RoundedProfileLoader(new RoundRectangle(0f, 0f, 100f, 50f, radius, radius, radius, radius));
        long size = app.geometry.Offset.packSize(100f, 50f);
        assertTrue(clip.update(rounded, 1f, true, 0f, size));
        assertFalse(clip.update(rounded, 1f, true, 0f, size));
        Rect bounds = new Rect();
        assertTrue(clip.getOutline().getRect(bounds));
        assertEquals(new Rect(0, 0, 100, 50), bounds);
        assertEquals(8f, clip.getOutline().getRadius(), 0f);
        List<String> clips = new ArrayList<>();
        DrawCanvas canvas = new DrawCanvas() {
            @Override
            public void clipPath(PathShape path, int clipOp) {
                clips.add("path");
            }

            @Override
            public void clipRect(float left, float top, float right, float bottom, int clipOp) {
                clips.add("rect " + right + "x" + bottom);
            }
        };
        clip.draw(canvas);
        clip.update(new ProfileLoaderImpl(new ViewBounds(0f, 0f, 40f, 30f)), 1f, true, 0f, size);
        assertTrue(clip.getOutline().getRect(bounds));
        assertEquals(new Rect(0, 0, 40, 30), bounds);
        clip.draw(canvas);
        assertEquals(List.of("path", "rect 40.0x30.0"), clips);
        clip.update(null, 1f, true, 0f, size);
        assertNull(clip.getOutline());
    }

    @Test
    public void pageAndProgressActionsFollowTheNodeConfig() {
        NodeSnapshot node = new NodeSnapshot();
        node.config.entries.put(NodeActionKeys.pageUp, new ActionEntry("up", null));
        node.config.entries.put(NodeActionKeys.pageRight, new ActionEntry("right", null));
        node.config.entries.put(NodeActionKeys.setProgress, new ActionEntry("progress", null));
        NodeInfo info = new NodeInfo(AccessibilityNodeInfo.obtain());
        PageActionsKt.addPageActions(info, node);
        ProgressActionsKt.addProgressAction(info, node);
        List<String> actions = new ArrayList<>();
        for (AccessibilityActionCompat action : info.getActionList()) {
            actions.add(action.getId() + " " + action.getLabel());
        }
        assertEquals(List.of(android.R.id.accessibilityActionPageUp + " up", android.R.id.accessibilityActionPageRight + " right",
            android.R.id.accessibilityActionSetProgress + " progress"), actions);
        node.config.entries.put(PremiumUtils.disabled, kotlin.Unit.INSTANCE);
        NodeInfo disabled = new NodeInfo(AccessibilityNodeInfo.obtain());
        PageActionsKt.addPageActions(disabled, node);
        ProgressActionsKt.addProgressAction(disabled, node);
        assertTrue(disabled.getActionList().isEmpty());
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
            public void Content(Composer composer, int changed) {
            }
        };
        parent.addView(host);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();

        SemanticsAccessibilityDelegate delegate = new SemanticsAccessibilityDelegate(host, () -> { });
        AccessibilityAttachListener a11y = new AccessibilityAttachListener(0, delegate);
        a11y.onViewAttachedToWindow(host);
        assertTrue(delegate.accessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener));
        a11y.onViewAttachedToWindow(host);
        a11y.onViewDetachedFromWindow(host);
        assertFalse(delegate.accessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener));

        AccessibilityAttachListener pooling = new AccessibilityAttachListener(1, host);
        assertTrue(host.getHasComposition());
        parent.setTag(2131165239, Boolean.TRUE);
        pooling.onViewDetachedFromWindow(host);
        assertTrue(host.getHasComposition());
        parent.setTag(2131165239, null);
        pooling.onViewDetachedFromWindow(host);
        assertFalse(host.getHasComposition());

        kotlinx.coroutines.Job job = JobKt.Job(null);
        View view = new View(activity);
        AccessibilityAttachListener cancel = new AccessibilityAttachListener(2, job);
        view.addOnAttachStateChangeListener(cancel);
        cancel.onViewDetachedFromWindow(view);
        assertTrue(job.isCancelled());
    }
}
