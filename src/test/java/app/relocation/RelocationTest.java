package app.relocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelocationTest {
    /** Coordinates whose root offset and child bounds are given. */
    static s0.b0_2 coordinates(T.n_2 node, long rootOffset, Z.d_2 childBounds) {
        return new s0.b0_2(node) {
            @Override
            public long y(long offset) {
                return rootOffset;
            }

            @Override
            public Z.d_2 Y(s0.b0_2 child, boolean clipBounds) {
                return childBounds;
            }
        };
    }

    static final class RectLambda extends R1.j_2 implements Q1.a_2 {
        RectLambda() {
            super(0);
        }

        @Override
        public Object a() {
            return new Z.d_2(0f, 0f, 5f, 10f);
        }
    }

    static final Q1.a_2 RECT = new RectLambda();

    static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void theHostViewIsAskedForTheRectMovedToItsRootPosition() {
        Context context = ApplicationProvider.getApplicationContext();
        Rect[] asked = new Rect[1];
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
                asked[0] = new Rect(rectangle);
                return true;
            }
        };
        View view = new View(context);
        parent.addView(view);
        RectRequestResponder responder = new RectRequestResponder(new s0.l_2(view));
        Object result = responder.respond(coordinates(new RelocationNode(), app.geometry.Offset.packOffset(10.7f, 20f), null), RECT, null);
        assertSame(kotlin.Unit.INSTANCE, result);
        assertEquals(new Rect(10, 20, 15, 30), asked[0]);
    }

    @Test
    public void aPlacedNodeQueuesTheChildRectWithItsScrollerWhichScrollsItIntoView() throws InterruptedException {
        RelocationNode node = new RelocationNode();
        assertSame(RelocationNode.responderKey, node.p());
        p.k_2 scroller = new p.k_2();
        scroller.viewportSize = app.geometry.Offset.packSize(0f, 0f) | 100L;
        node.requests = scroller;
        s0.b0_2 child = coordinates(node, 0L, new Z.d_2(0f, 150f, 50f, 200f));
        node.coordinator = child;
        node.p_3 = true;
        assertNull(new LocalRectLambda(node, child, RECT).a());
        node.h0(child);
        assertEquals(new Z.d_2(0f, 150f, 5f, 160f), new LocalRectLambda(node, child, RECT).a());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> BringChildIntoViewKt.bringChildIntoView(node, child, RECT, (Continuation) continuation));
        assertEquals(60f, scroller.scrollOffset, 0f);
        assertEquals(0, scroller.getBringIntoViewRequests().getRequests().size());
    }

    @Test
    public void aNewerCallCancelsEveryQueuedRequestFromTheFirstThatItDoesNotHoldOrLieIn() throws InterruptedException {
        RelocationNode node = new RelocationNode();
        p.k_2 scroller = new p.k_2();
        scroller.viewportSize = 100L;
        node.requests = scroller;
        s0.b0_2 child = coordinates(node, 0L, new Z.d_2(0f, 150f, 50f, 200f));
        node.coordinator = child;
        node.p_3 = true;
        node.h0(child);
        // The new rect (0, 150, 5, 160) holds the newer request but only overlaps the older, wider one.
        List<String> cancelled = new ArrayList<>();
        List<p.k_2.Request> queue = scroller.getBringIntoViewRequests().getRequests();
        queue.add(new p.k_2.Request(() -> new Z.d_2(0f, 155f, 50f, 300f), continuation("older", cancelled)));
        queue.add(new p.k_2.Request(() -> new Z.d_2(1f, 156f, 4f, 159f), continuation("newer", cancelled)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> BringChildIntoViewKt.bringChildIntoView(node, child, RECT, (Continuation) c));
        assertEquals(Arrays.asList("newer", "older"), cancelled);
    }

    /** A queued request's continuation that notes when it is cancelled. */
    static CancellableContinuation<kotlin.Unit> continuation(String name, List<String> cancelled) {
        return (CancellableContinuation<kotlin.Unit>) Proxy.newProxyInstance(RelocationTest.class.getClassLoader(),
            new Class<?>[] {CancellableContinuation.class}, (proxy, method, args) -> {
                if (method.getName().equals("cancel")) {
                    cancelled.add(name);
                    return true;
                }
                return method.getReturnType() == boolean.class ? false : null;
            });
    }

    @Test
    public void requestersAreListedOnceWhileAttached() throws InterruptedException {
        RelocationRequests requests = new RelocationRequests();
        RelocationRequestNode requester = new RelocationRequestNode();
        requester.setOwner(requests);
        requester.onAttach();
        requester.onAttach();
        assertEquals(1, requests.getRequesters().getSize());
        // A detached node brings nothing into view, so the requests return at once.
        assertSame(kotlin.Unit.INSTANCE, new ResponderContinuation(requests, new J1.c_2(DONE) {
            @Override
            public Object k(Object result) {
                return result;
            }
        }).k(kotlin.Unit.INSTANCE));
        requester.onDetach();
        assertEquals(0, requests.getRequesters().getSize());
    }
}
