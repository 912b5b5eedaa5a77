/*
 * Covers the Compose scroll-capture support: ScrollCaptureRegistrar must find a scrollable lazy
 * list in a real ComposeView, and the small function objects it relies on are called directly with
 * hand-built inputs. A last test checks that the image cache keys compare by value. Robolectric
 * provides the activity, the main looper and the theme.
 */
package ui.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.os.Looper;
import android.view.ScrollCaptureTarget;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import compose.SizeKt;
import compose.internal.LegacyTextFieldState;
import compose.internal.ScrollCaptureCandidate;
import compose.internal.RelativeScroller;
import compose.internal.TextFieldSelectionManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.imagecache.ImageVectorCacheKey;
import ui.imagecache.ThemeCacheKey;

@RunWith(RobolectricTestRunner.class)
public class ScrollCaptureTest {
    /** A 100 px high lazy column of twenty 50 px squares. */
    static final Function2<Composer, Integer, Unit> LIST = (composer, changed) -> {
        // A 100 px column holding 20 × 50 = 1000 px of items, so the content is taller than the
        // viewport and the list can scroll.
        LazyDslKt.LazyColumn(SizeKt.height(Modifier.Companion, 100f), null, null, false, null, null, null, false, scope -> {
            ((LazyListScope) scope).items(20, null, index -> null, (item, index, itemComposer, itemChanged) -> {
                // Each of the twenty items is a 50 × 50 Spacer, so the list has size but no
                // content to draw.
                SpacerKt.Spacer(SizeKt.height(SizeKt.width(Modifier.Companion, 50f), 50f), itemComposer, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0, 254);
        return Unit.INSTANCE;
    };

    @Test
    public void theScrollableListIsRegisteredAndItsCallbackForwardsToCompose() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView host = new ComposeView(activity);
        host.setContent(LIST);
        // WRAP_CONTENT lets the host take the list's own 100 px height, which the scroll bounds
        // assertion relies on.
        activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling runs composition and layout, so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The ComposeView's first child is cast to ViewRootForTest to reach both the view and its
        // semantics owner.
        ViewRootForTest root = (ViewRootForTest) host.getChildAt(0);
        ScrollCaptureRegistrar registrar = new ScrollCaptureRegistrar();
        List<ScrollCaptureTarget> targets = new ArrayList<>();
        // targets::add collects every target the registrar reports; exactly one is expected, for
        // the lazy column.
        registrar.registerScrollCapture(root.getView(), root.getSemanticsOwner(),
            EmptyCoroutineContext.INSTANCE, targets::add);
        assertEquals(1, targets.size());
        ScrollCaptureTarget target = targets.get(0);
        assertSame(root.getView(), target.getContainingView());
        assertEquals(100, target.getScrollBounds().height());
        List<Rect> found = new ArrayList<>();
        // The search callback must report the target's own scroll bounds as the area to capture.
        target.getCallback().onScrollCaptureSearch(new CancellationSignal(), found::add);
        assertEquals(target.getScrollBounds(), found.get(0));
        // Registering starts no capture, so capturing stays false.
        assertEquals(false, registrar.capturing.getValue());
    }

    @Test
    public void selectorsCandidateListsCancellationAndZeroMotion() throws Exception {
        // IntRect(0, 40, 10, 300) has a height of 300 − 40 = 260, which selectHeight must return;
        // selectDepth must return the 2 passed to the candidate.
        androidx.compose.ui.unit.IntRect bounds = new androidx.compose.ui.unit.IntRect(0, 40, 10, 300);
        ScrollCaptureCandidate item = new ScrollCaptureCandidate(null, 2, bounds, null);
        assertEquals(2, SelectorFunction.selectDepth.invoke(item));
        assertEquals(260, SelectorFunction.selectHeight.invoke(item));
        // The vector has a backing array of 16 and a size of 0. ForEachFunction must put each item
        // it is invoked with into that vector.
        MutableVector list = new MutableVector(new ScrollCaptureCandidate[16], 0);
        ForEachFunction add = new ForEachFunction(list);
        add.invoke(item);
        assertSame(item, list.getContent()[0]);
        // Two ForEachFunction objects over the same vector must compare equal.
        assertEquals(add, new ForEachFunction(list));

        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        // With the first argument 0, CancelForwarder must cancel the Job it wraps.
        new CancelForwarder(0, job).onCancel();
        assertTrue(job.isCancelled());
        List<String> calls = new ArrayList<>();
        TextFieldSelectionManager manager = new TextFieldSelectionManager();
        manager.state = new LegacyTextFieldState() {
            @Override
            public void setDeletionPreviewHighlightRange(long range) {
                calls.add("deletion");
            }

            @Override
            public void setSelectionPreviewHighlightRange(long range) {
                calls.add("selection");
            }
        };
        // With the first argument 1, it must clear the manager state's deletion preview and then
        // its selection preview, in that order.
        new CancelForwarder(1, manager).onCancel();
        assertEquals(List.of("deletion", "selection"), calls);

        // A scale factor of 0 means animations take no time. The object must also be a coroutine
        // context element found under MotionDurationScale.Key.
        assertEquals(0f, DisableAnimationMotionDurationScale.INSTANCE.getScaleFactor(), 0f);
        assertSame(DisableAnimationMotionDurationScale.INSTANCE, EmptyCoroutineContext.INSTANCE.plus(DisableAnimationMotionDurationScale.INSTANCE).get(MotionDurationScale.Key));

        // Starts at −1, so the assertion below proves that scrollBy really ran with 0.
        float[] scrolledBy = {-1f};
        ScrollByContinuation continuation = new ScrollByContinuation(new RelativeScroller() {
            @Override
            public Object scrollBy(float delta, kotlin.coroutines.Continuation c) {
                scrolledBy[0] = delta;
                return Unit.INSTANCE;
            }
        }, null);
        // One resume must call scrollBy with 0 and hand back its result directly, because this
        // scrollBy returns without suspending.
        assertSame(Unit.INSTANCE, continuation.invokeSuspend(Unit.INSTANCE));
        assertEquals(0f, scrolledBy[0], 0f);
        assertTrue(continuation.label < 0);
    }

    @Test
    public void imageCacheKeysAreEqualForEqualInputs() {
        androidx.compose.ui.graphics.vector.ImageVector vector = SettingsKt.getSettings(Icons.Filled.INSTANCE);
        ImageVectorCacheKey key = new ImageVectorCacheKey(vector, 3);
        // The Settings icon is fetched again for the second key, so the keys must be equal by
        // value and not only by identity. A different second argument must make them unequal.
        assertEquals(key, new ImageVectorCacheKey(SettingsKt.getSettings(Icons.Filled.INSTANCE), 3));
        assertEquals(key.hashCode(), new ImageVectorCacheKey(vector, 3).hashCode());
        assertNotEquals(key, new ImageVectorCacheKey(vector, 4));
        android.content.res.Resources.Theme theme = Robolectric.buildActivity(ComponentActivity.class).get().getTheme();
        // Two keys made from the same Theme instance must be equal.
        assertEquals(new ThemeCacheKey(theme), new ThemeCacheKey(theme));
    }
}
