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
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewRootForTest;
import app.semantics.ComposeHost;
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
        LazyDslKt.LazyColumn(layout.SizeKt.height(Modifier.Companion, 100f).modifier, null, null, false, null, null, null, false, scope -> {
            ((LazyListScope) scope).items(20, null, index -> null, (item, index, itemComposer, itemChanged) -> {
                SpacerKt.Spacer(layout.SizeKt.height(layout.SizeKt.width(50f), 50f).modifier, itemComposer, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0, 254);
        return Unit.INSTANCE;
    };

    @Test
    public void theScrollableListIsRegisteredAndItsCallbackForwardsToCompose() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent(LIST);
        activity.setContentView(host, app.layout.ComposeLayouts.wrapContent);
        shadowOf(Looper.getMainLooper()).idle();
        ViewRootForTest root = (ViewRootForTest) host.getChildAt(0);
        ScrollCaptureRegistrar registrar = new ScrollCaptureRegistrar();
        List<ScrollCaptureTarget> targets = new ArrayList<>();
        registrar.registerScrollCapture(root.getView(), new semantics.SemanticsOwner(root.getSemanticsOwner()),
            EmptyCoroutineContext.INSTANCE, targets::add);
        assertEquals(1, targets.size());
        ScrollCaptureTarget target = targets.get(0);
        assertSame(root.getView(), target.getContainingView());
        assertEquals(100, target.getScrollBounds().height());
        List<Rect> found = new ArrayList<>();
        target.getCallback().onScrollCaptureSearch(new CancellationSignal(), found::add);
        assertEquals(target.getScrollBounds(), found.get(0));
        assertEquals(false, registrar.capturing.getValue());
    }

    @Test
    public void selectorsCandidateListsCancellationAndZeroMotion() throws Exception {
        geometry.IntRect bounds = new geometry.IntRect(new androidx.compose.ui.unit.IntRect(0, 40, 10, 300));
        ScrollItem item = new ScrollItem(null, 2, bounds, null);
        assertEquals(2, SelectorFunction.selectBody.invoke(item));
        assertEquals(260, SelectorFunction.selectSize.invoke(item));
        vector.ItemList list = new vector.ItemList(new ScrollItem[16]);
        ForEachFunction add = new ForEachFunction(list);
        add.invoke(item);
        assertSame(item, list.content[0]);
        assertEquals(add, new ForEachFunction(list));

        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        new CancelForwarder(0, job).onCancel();
        assertTrue(job.isCancelled());
        List<String> calls = new ArrayList<>();
        animation.AnimationHolder holder = new animation.AnimationHolder();
        holder.controller = new app.purchase.AnimationController() {
            @Override
            public void stop(long range) {
                calls.add("stop");
            }

            @Override
            public void dispose(long range) {
                calls.add("dispose");
            }
        };
        new CancelForwarder(1, holder).onCancel();
        assertEquals(List.of("stop", "dispose"), calls);

        assertEquals(0f, ZeroSpacing.ZERO.spacing(), 0f);
        assertSame(ZeroSpacing.ZERO, EmptyCoroutineContext.INSTANCE.plus(ZeroSpacing.ZERO).get(MotionDurationScale.Key));

        float[] delayed = {-1f};
        DelayContinuation continuation = new DelayContinuation(new capture.Delayer() {
            @Override
            public Object delay(float millis, kotlin.coroutines.Continuation c) {
                delayed[0] = millis;
                return Unit.INSTANCE;
            }
        }, null);
        assertSame(Unit.INSTANCE, continuation.invokeSuspend(Unit.INSTANCE));
        assertEquals(0f, delayed[0], 0f);
        assertTrue(continuation.label < 0);
    }

    @Test
    public void imageCacheKeysAreEqualForEqualInputs() {
        g0.f_2 vector = new g0.f_2(a.a_2.H());
        ImageVectorCacheKey key = new ImageVectorCacheKey(vector, 3);
        assertEquals(key, new ImageVectorCacheKey(new g0.f_2(a.a_2.H()), 3));
        assertEquals(key.hashCode(), new ImageVectorCacheKey(vector, 3).hashCode());
        assertNotEquals(key, new ImageVectorCacheKey(vector, 4));
        android.content.res.Resources.Theme theme = Robolectric.buildActivity(ComponentActivity.class).get().getTheme();
        assertEquals(new ThemeCacheKey(theme), new ThemeCacheKey(theme));
    }
}
