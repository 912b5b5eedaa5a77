/*
 * Exercises the persisted queue of session cleanups still owed to the server: entries are written
 * directly with writeQueue, added with enqueue, drained by due time with takeDue, and removed one
 * by one. The tests pin the rules a change must keep: re-enqueueing an id keeps its attempt count,
 * reasons are cut to 80 characters, and blank ids are dropped. The stored queue holds at most 100
 * entries, one takeDue returns at most 20, and unparseable stored JSON is discarded.
 */
package app.vpn.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingSessionStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void enqueuedStopsComeDueInOrderAndKeepTheirAttempts() {
        PendingSessionStore store = new PendingSessionStore(context);
        long now = System.currentTimeMillis();
        List<PendingSessionCleanup> queue = new ArrayList<>();
        queue.add(new PendingSessionCleanup(2, now - 1000, "late", "cleanup_retry"));
        queue.add(new PendingSessionCleanup(1, now - 5000, "early", "cleanup_retry"));
        queue.add(new PendingSessionCleanup(3, now + 60_000, "backoff", "cleanup_retry"));
        store.writeQueue(queue);

        // Re-enqueueing backoff, which sat 60 s in the future, makes it due while keeping its 3
        // attempts; its 100-character reason comes back as 80.
        PendingSessionStore.enqueue(store, "backoff", "x".repeat(100));
        PendingSessionStore.enqueue(store, "fresh", "android_client_stop");
        PendingSessionStore.enqueue(store, "  ", "ignored");

        List<PendingSessionCleanup> due = PendingSessionStore.takeDue(store);
        // Due order follows due time: early (now − 5 s) before late (now − 1 s), then the two just
        // enqueued in the order they were added; the blank id never appears.
        assertEquals(List.of("early", "late", "backoff", "fresh"), ids(due));
        PendingSessionCleanup backoff = due.get(2);
        assertEquals(3, backoff.attempts);
        assertEquals(80, backoff.reason.length());
        assertEquals(0, due.get(3).attempts);

        store.remove("early");
        assertFalse(ids(store.readQueue()).contains("early"));
    }

    @Test
    public void queueAndDueListAreCapped() {
        PendingSessionStore store = new PendingSessionStore(context);
        List<PendingSessionCleanup> queue = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            queue.add(new PendingSessionCleanup(0, 1000L + i, "s" + i, "cleanup_retry"));
        }
        store.writeQueue(queue);
        // Of the 120 written, s0, the earliest due, survives the cap and heads the 20 taken.
        assertEquals(100, store.readQueue().size());
        List<PendingSessionCleanup> due = PendingSessionStore.takeDue(store);
        assertEquals(20, due.size());
        assertEquals("s0", due.get(0).sessionId);
    }

    @Test
    public void aDamagedQueueIsDropped() {
        PendingSessionStore store = new PendingSessionStore(context);
        store.prefs.edit().putString("queue", "[{\"reason\":1}, not json").commit();
        assertTrue(store.readQueue().isEmpty());
        assertFalse(store.prefs.contains("queue"));
    }

    private static List<String> ids(List<PendingSessionCleanup> items) {
        List<String> ids = new ArrayList<>();
        for (PendingSessionCleanup item : items) {
            ids.add(item.sessionId);
        }
        return ids;
    }
}
