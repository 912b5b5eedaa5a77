/*
 * Tests the bring-into-view path. coordinates builds coordinators with a fixed root offset and
 * fixed child bounds, RECT always supplies a 5 by 10 rect at the origin, and DONE is a completion
 * that ignores its result. The tests follow one rect from a responder to the host view, from a
 * placed RelocationNode through a ContentInViewNode that scrolls it into view, through the
 * cancelling of requests already queued on that scroller, and finally check how requesters are
 * registered and removed.
 */
package app.relocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.test.core.app.ApplicationProvider;
import compose.internal.ContentInViewNode;
import compose.internal.LayoutNode;
import compose.internal.Modifier;
import compose.internal.NodeCoordinator;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelocationTest {
    /** Coordinates whose root offset and child bounds are given. */
    static NodeCoordinator coordinates(Modifier.Node node, long rootOffset, Rect childBounds) {
        // Arguments are ignored: localToRoot always returns rootOffset, and localBoundingBoxOf
        // always returns childBounds.
        return new NodeCoordinator(node) {
            @Override
            public long localToRoot(long offset) {
                return rootOffset;
            }

            @Override
            public Rect localBoundingBoxOf(NodeCoordinator child, boolean clipBounds) {
                return childBounds;
            }
        };
    }

    /**
     * Extends Kotlin's Lambda with arity 0, so it acts as a Kotlin () -> Rect with no arguments.
     */
    static final class RectLambda extends Lambda implements Function0 {
        RectLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new Rect(0f, 0f, 5f, 10f);
        }
    }

    static final Function0 RECT = new RectLambda();

    /**
     * A completion with an empty context that drops whatever result it receives.
     */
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
        android.graphics.Rect[] asked = new android.graphics.Rect[1];
        // Records a copy of the rect the child asks for and reports the request as handled.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestChildRectangleOnScreen(View child, android.graphics.Rect rectangle, boolean immediate) {
                asked[0] = new android.graphics.Rect(rectangle);
                return true;
            }
        };
        View view = new View(context);
        parent.addView(view);
        RectRequestResponder responder = new RectRequestResponder(new LayoutNode(view));
        // Root offset (10.7, 20) plus RECT (0, 0, 5, 10) is (10.7, 20, 15.7, 30); the host gets
        // (10, 20, 15, 30), so the fraction is dropped rather than rounded up to 11.
        Object result = responder.respond(coordinates(new RelocationNode(), OffsetKt.Offset(10.7f, 20f), null), RECT, null);
        assertSame(kotlin.Unit.INSTANCE, result);
        assertEquals(new android.graphics.Rect(10, 20, 15, 30), asked[0]);
    }

    @Test
    public void aPlacedNodeQueuesTheChildRectWithItsScrollerWhichScrollsItIntoView() throws InterruptedException {
        RelocationNode node = new RelocationNode();
        // Every RelocationNode uses the shared responderKey as its traverse key.
        assertSame(RelocationNode.responderKey, node.getTraverseKey());
        ContentInViewNode scroller = new ContentInViewNode();
        scroller.viewportSize = SizeKt.Size(0f, 0f) | 100L;
        node.scroller = scroller;
        NodeCoordinator child = coordinates(node, 0L, new Rect(0f, 150f, 50f, 200f));
        node.coordinator = child;
        node.isAttached = true;
        // Until onPlaced runs, the lambda has no placement to measure against and gives null.
        assertNull(new LocalRectLambda(node, child, RECT).invoke());
        node.onPlaced(child);
        // The child's bounds start at (0, 150), so RECT shifts to (0, 150, 5, 160).
        assertEquals(new Rect(0f, 150f, 5f, 160f), new LocalRectLambda(node, child, RECT).invoke());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> BringChildIntoViewKt.bringChildIntoView(node, child, RECT, (Continuation) continuation));
        // The scroller ends at offset 60, and the empty queue shows the request completed instead
        // of staying pending.
        assertEquals(60f, scroller.scrollOffset, 0f);
        assertEquals(0, scroller.getBringIntoViewRequests().getRequests().size());
    }

    @Test
    public void aNewerCallCancelsEveryQueuedRequestFromTheFirstThatItDoesNotHoldOrLieIn() throws InterruptedException {
        RelocationNode node = new RelocationNode();
        ContentInViewNode scroller = new ContentInViewNode();
        scroller.viewportSize = 100L;
        node.scroller = scroller;
        NodeCoordinator child = coordinates(node, 0L, new Rect(0f, 150f, 50f, 200f));
        node.coordinator = child;
        node.isAttached = true;
        node.onPlaced(child);
        // The new rect (0, 150, 5, 160) holds the newer request but only overlaps the older, wider one.
        List<String> cancelled = new ArrayList<>();
        List<ContentInViewNode.Request> queue = scroller.getBringIntoViewRequests().getRequests();
        queue.add(new ContentInViewNode.Request(() -> new Rect(0f, 155f, 50f, 300f), continuation("older", cancelled)));
        queue.add(new ContentInViewNode.Request(() -> new Rect(1f, 156f, 4f, 159f), continuation("newer", cancelled)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> BringChildIntoViewKt.bringChildIntoView(node, child, RECT, (Continuation) c));
        // Both queued requests are cancelled, the newer one first and then the older one.
        assertEquals(Arrays.asList("newer", "older"), cancelled);
    }

    /** A queued request's continuation that notes when it is cancelled. */
    static CancellableContinuation<kotlin.Unit> continuation(String name, List<String> cancelled) {
        // A proxy stands in for the whole interface: cancel records the name and returns true, and
        // every other method returns false if it returns boolean and null otherwise.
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
        // The owner is set before attaching, since attaching registers the node with that owner.
        requester.setOwner(requests);
        requester.onAttach();
        // A second attach does not list the node twice, as the size of 1 shows.
        requester.onAttach();
        assertEquals(1, requests.getRequesters().getSize());
        // A detached node brings nothing into view, so the requests return at once.
        assertSame(kotlin.Unit.INSTANCE, new ResponderContinuation(requests, new ContinuationImpl(DONE) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        }).invokeSuspend(kotlin.Unit.INSTANCE));
        // Detaching removes the node, leaving no requesters.
        requester.onDetach();
        assertEquals(0, requests.getRequesters().getSize());
    }
}
