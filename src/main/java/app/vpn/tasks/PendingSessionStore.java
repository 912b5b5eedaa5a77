/*
 * Keeps a queue of pending remote-session cleanups as a JSON array under the "queue" key of a
 * private SharedPreferences file. enqueue adds or refreshes the entry for one session id, takeDue
 * returns up to 20 entries whose due time has come, earliest first, and remove drops an id. Each
 * of them reads the whole queue through readQueue, and enqueue and remove write all of it back
 * through writeQueue. The three share the store's monitor, so their read-then-write sequences do
 * not interleave; readQueue and writeQueue take no lock themselves.
 */
package app.vpn.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class PendingSessionStore {
    public final SharedPreferences prefs;

    public PendingSessionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The prefs come from the application context, so the store holds no reference to the
        // context it was given.
        this.prefs = context.getApplicationContext().getSharedPreferences("onetap_pending_session_cleanup", Context.MODE_PRIVATE);
    }

    public static List takeDue(PendingSessionStore store) {
        // now is taken before the lock, so waiting for the lock does not move the cut-off.
        long now = System.currentTimeMillis();
        synchronized (store) {
            Iterable<PendingSessionCleanup> queue = store.readQueue();
            Collection due = new ArrayList();
            for (Object element : queue) {
                PendingSessionCleanup it = (PendingSessionCleanup) element;
                // An entry due exactly at now counts; readQueue turns missing or negative times
                // into 0, so such entries are always due.
                if (it.nextAttemptAtMillis <= now) {
                    due.add(element);
                }
            }
            // Nothing is removed here: returned entries stay queued until remove drops them.
            // Example: with 25 entries due, the 20 with the smallest nextAttemptAtMillis come
            // back.
            return CollectionsKt.take(CollectionsKt.sortedWith((List) due, new DueTimeComparator()), 20);
        }
    }

    public static void enqueue(PendingSessionStore store, String sessionId, String reason) {
        long now = System.currentTimeMillis();
        synchronized (store) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(reason, "reason");
            // A blank id returns before the queue is read or written.
            if (StringsKt.isBlank(sessionId)) {
                return;
            }
            Iterable<PendingSessionCleanup> queue = store.readQueue();
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queue, 10));
            Map byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object element : queue) {
                PendingSessionCleanup it = (PendingSessionCleanup) element;
                // A later duplicate id replaces the earlier value but keeps the earlier position
                // in the LinkedHashMap.
                byId.put(it.sessionId, element);
            }
            Map entries = MapsKt.toMutableMap(byId);
            PendingSessionCleanup existing = (PendingSessionCleanup) entries.get(sessionId);
            String trimmedReason = StringsKt.take(reason, 80);
            // A known id keeps its attempts and its due time unless that time lies in the future,
            // in which case it is pulled back to now; a new id starts at 0 attempts, due now.
            // Example: an entry due at now + 60000 becomes due at now.
            PendingSessionCleanup updated = new PendingSessionCleanup(existing != null ? existing.attempts : 0, Math.min(existing != null ? existing.nextAttemptAtMillis : now, now), sessionId, trimmedReason);
            // put keeps an existing id in place and appends a new id last, which matters for
            // writeQueue's cap.
            entries.put(sessionId, updated);
            store.writeQueue(entries.values());
        }
    }

    public final List readQueue() {
        List list;
        String raw = this.prefs.getString("queue", null);
        List emptyList = EmptyList.INSTANCE;
        if (raw == null) {
            return emptyList;
        }
        Object result;
        try {
            JSONArray array = new JSONArray(raw);
            ListBuilder items = new ListBuilder(10);
            for (int i = 0; i < array.length(); i++) {
                // A non-object element throws here, failing the whole parse instead of being
                // skipped.
                JSONObject item = array.getJSONObject(i);
                String sessionId = item.optString("sessionId");
                Intrinsics.checkNotNull(sessionId);
                // optString yields an empty string for a missing id, so missing and blank ids are
                // both skipped.
                if (StringsKt.isBlank(sessionId)) {
                    sessionId = null;
                }
                if (sessionId != null) {
                    String optString = item.optString("reason", "cleanup_retry");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    String trimmedReason = StringsKt.take(optString, 80);
                    int attempts = item.optInt("attempts", 0);
                    // Negative due times and negative attempt counts are both raised to 0.
                    long nextAttemptAtMillis = RangesKt.coerceAtLeast(item.optLong("nextAttemptAtMillis", 0L), 0L);
                    items.add(new PendingSessionCleanup(attempts < 0 ? 0 : attempts, nextAttemptAtMillis, sessionId, trimmedReason));
                }
            }
            result = CollectionsKt.build(items);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any failure while parsing, such as malformed JSON, deletes the stored queue and returns
        // the empty list, so one unreadable value drops every pending entry.
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) == null) {
            list = (List) result;
        } else {
            this.prefs.edit().remove("queue").apply();
            list = emptyList;
        }
        return list;
    }

    public final synchronized void remove(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Iterable queue = readQueue();
        Collection kept = new ArrayList();
        for (Object element : queue) {
            PendingSessionCleanup it = (PendingSessionCleanup) element;
            if (!Intrinsics.areEqual(it.sessionId, sessionId)) {
                kept.add(element);
            }
        }
        // The kept list is written back even when no entry matched; an empty result removes the
        // key.
        writeQueue((List) kept);
    }

    public final void writeQueue(Collection queue) {
        try {
            if (!queue.isEmpty()) {
                JSONArray array = new JSONArray();
                Iterable entries = queue;
                Set seenIds = new HashSet();
                Collection distinct = new ArrayList();
                for (Object element : entries) {
                    PendingSessionCleanup it = (PendingSessionCleanup) element;
                    // Only the first entry per sessionId is kept.
                    if (seenIds.add(it.sessionId)) {
                        distinct.add(element);
                    }
                }
                Iterable<PendingSessionCleanup> distinctEntries = (List) distinct;
                // At most 100 distinct ids are stored, in iteration order; since enqueue appends
                // new ids last, a new id arriving while 100 are stored is the one left out.
                for (PendingSessionCleanup item : (List<PendingSessionCleanup>) CollectionsKt.take(distinctEntries, 100)) {
                    array.put(new JSONObject().put("sessionId", item.sessionId).put("reason", item.reason).put("attempts", item.attempts).put("nextAttemptAtMillis", item.nextAttemptAtMillis));
                }
                this.prefs.edit().putString("queue", array.toString()).apply();
                return;
            }
            this.prefs.edit().remove("queue").apply();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
