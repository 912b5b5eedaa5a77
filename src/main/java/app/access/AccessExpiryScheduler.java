/*
 * Decides which access-expiry reminder should fire next and arms one wake-up alarm for it, keyed
 * by the "kind", "expires_at" and "sent_steps" values in the "skipper_access_expiry" preferences.
 * scheduleExpiryAlarm builds the plan for the kind, drops steps already sent and gives each
 * remaining step a fire time. When nothing is due yet, it arms the earliest upcoming step at that
 * step's own time. When steps are due, it fires the one closest to expiry five seconds from now
 * and records the others as sent. parseInstant turns the stored ISO string into an Instant, and
 * formatDate turns it into a day-month label. The alarm and the cancel use the same receiver
 * intent and request code 0, so each call replaces or clears the one pending alarm.
 */
package app.access;


import kotlin.Result.Failure;
import kotlin.Pair;




import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixvidor.app.access.AccessExpiryReceiver;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Arms a single alarm for the next access-expiry reminder step and records in preferences which
 * steps have already been handled.
 */
public final class AccessExpiryScheduler {
    /**
     * Time of day at which a reminder set days before expiry fires on its local date.
     */
    public static final LocalTime noon = LocalTime.NOON;

    /**
     * Formats an ISO instant as day and month in the device's zone, or returns null when it
     * cannot be parsed.
     */
    public static String formatDate(String isoInstant, Locale locale) {
        ZonedDateTime zonedDateTime;
        // A null or unparseable input makes parseInstant return null, so formatDate returns null
        // instead of throwing.
        Instant instant = parseInstant(isoInstant);
        if (instant != null && (zonedDateTime = instant.atZone(ZoneId.systemDefault())) != null) {
            // The pattern is the day number followed by the full month name in the given locale,
            // with no year, taken in the device's current zone.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMMM", locale);
            return zonedDateTime.format(formatter);
        }
        return null;
    }

    /**
     * Returns null for null input, and for any string Instant.parse rejects, such as one without a
     * zone designator. Accepted strings are UTC instants ending in Z.
     */
    public static Instant parseInstant(String isoInstant) {
        Object result;
        if (isoInstant == null) {
            return null;
        }
        try {
            result = Instant.parse(isoInstant);
        } catch (Throwable error) {
            // Any throwable is wrapped as a Kotlin Result failure so that the type test below maps
            // it to null. No exception leaves the method.
            result = ResultKt.createFailure(error);
        }
        if (!(result instanceof Failure)) {
            return (Instant) result;
        }
        return null;
    }

    /**
     * Re-arms the alarm for the next reminder step, or cancels it when none is left.
     */
    public static void scheduleExpiryAlarm(Context context) {
        Instant now = Instant.now();
        SharedPreferences prefs = context.getSharedPreferences("skipper_access_expiry", Context.MODE_PRIVATE);
        String expiryKind = prefs.getString("kind", null);
        // A missing kind, a missing expiry or an unparseable expiry returns here without arming or
        // cancelling, so any alarm set earlier stays in place.
        if (expiryKind != null) {
            String expiresAtIso = prefs.getString("expires_at", null);
            if (expiresAtIso != null) {
                Instant expiresAt = parseInstant(expiresAtIso);
                if (expiresAt != null) {
                    Set emptySet = EmptySet.INSTANCE;
                    // Sent steps are stored as decimal strings. A null result falls back to the
                    // empty set.
                    Set<String> storedSteps = prefs.getStringSet("sent_steps", emptySet);
                    if (storedSteps == null) {
                        storedSteps = emptySet;
                    }
                    // Steps count days before expiry; step 0 is the expiry itself.
                    Iterable planSteps = Intrinsics.areEqual(expiryKind, "premium") ? ArraysKt.asList(new Integer[]{5, 3, 1, 0}) : ArraysKt.asList(new Integer[]{1, 0});
                    Set<String> sentNames = storedSteps;
                    ArrayList sentStepList = new ArrayList();
                    // Names that are not integers are ignored. For example, the stored names {"5",
                    // "x"} give the sent set {5}.
                    for (String name : sentNames) {
                        Intrinsics.checkNotNull(name);
                        Integer sentStep = StringsKt.toIntOrNull(name);
                        if (sentStep != null) {
                            sentStepList.add(sentStep);
                        }
                    }
                    Set sentSet = CollectionsKt.toSet(sentStepList);
                    // The device zone places each day-before reminder at local noon on its date.
                    ZoneId zone = ZoneId.systemDefault();
                    Intrinsics.checkNotNullExpressionValue(zone, "systemDefault(...)");
                    ArrayList pendingSteps = new ArrayList();
                    // Plan order is kept. For example, a premium plan with {5} already sent leaves
                    // [3, 1, 0].
                    for (Object planStep : planSteps) {
                        if (!sentSet.contains(((Number) planStep).intValue())) {
                            pendingSteps.add(planStep);
                        }
                    }
                    ArrayList scheduled = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingSteps, 10));
                    Iterator pendingIterator = pendingSteps.iterator();
                    while (pendingIterator.hasNext()) {
                        int step = ((Number) pendingIterator.next()).intValue();
                        Instant instant;
                        if (step == 0) {
                            instant = expiresAt;
                        } else {
                            // Takes the expiry's local date, subtracts the step in days and fires
                            // at noon that day. With an expiry at 09:00 local on day D, step 3
                            // fires at 12:00 on D minus 3. Each such time falls on an earlier date
                            // than the expiry, so it comes before it.
                            instant = expiresAt.atZone(zone).toLocalDate().minusDays(step).atTime(noon).atZone(zone).toInstant();
                            Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
                        }
                        scheduled.add(new Pair(Integer.valueOf(step), instant));
                    }
                    ExpiryReminderStep next = null;
                    // When every planned step has been sent, scheduled is empty, next stays null
                    // and the alarm is cancelled.
                    if (!scheduled.isEmpty()) {
                        ArrayList due = new ArrayList();
                        Iterator scheduledIterator = scheduled.iterator();
                        while (scheduledIterator.hasNext()) {
                            Object entry = scheduledIterator.next();
                            // A step is due when its fire time is at or before now.
                            if (!((Instant) ((Pair) entry).getSecond()).isAfter(now)) {
                                due.add(entry);
                            }
                        }
                        if (due.isEmpty()) {
                            // Nothing is due yet: arm the earliest upcoming step.
                            Iterator earliestIterator = scheduled.iterator();
                            if (!earliestIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            Object earliest = earliestIterator.next();
                            // Linear scan for the smallest fire time. The strict comparison keeps
                            // the earlier plan entry on a tie.
                            if (earliestIterator.hasNext()) {
                                Instant earliestAt = (Instant) ((Pair) earliest).getSecond();
                                do {
                                    Object candidate = earliestIterator.next();
                                    Instant candidateAt = (Instant) ((Pair) candidate).getSecond();
                                    if (earliestAt.compareTo(candidateAt) > 0) {
                                        earliest = candidate;
                                        earliestAt = candidateAt;
                                    }
                                } while (earliestIterator.hasNext());
                            }
                            Pair earliestStep = (Pair) earliest;
                            int earliestValue = ((Number) earliestStep.getFirst()).intValue();
                            Instant earliestInstant = (Instant) earliestStep.getSecond();
                            Set noneSkipped = EmptySet.INSTANCE;
                            // Nothing is passed over here, and the alarm fires at the step's own
                            // computed time.
                            next = new ExpiryReminderStep(earliestValue, earliestInstant, noneSkipped);
                        } else {
                            // Of the due steps, the smallest is closest to expiry; the others are skipped.
                            Iterator dueIterator = due.iterator();
                            if (!dueIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            Object closestEntry = dueIterator.next();
                            if (dueIterator.hasNext()) {
                                // Linear scan for the smallest step number among due steps. For
                                // example, premium with nothing sent, two days before the expiry
                                // date: 5 and 3 are due, 3 is chosen and 5 is skipped.
                                int smallest = ((Number) ((Pair) closestEntry).getFirst()).intValue();
                                do {
                                    Object candidate = dueIterator.next();
                                    int candidateStep = ((Number) ((Pair) candidate).getFirst()).intValue();
                                    if (smallest > candidateStep) {
                                        closestEntry = candidate;
                                        smallest = candidateStep;
                                    }
                                } while (dueIterator.hasNext());
                            }
                            Pair closest = (Pair) closestEntry;
                            int closestStep = ((Number) closest.getFirst()).intValue();
                            // The expiry step itself is dropped once the expiry is more than 12 hours past.
                            if (closestStep != 0 || Duration.between(expiresAt, now).compareTo(Duration.ofHours(12L)) <= 0) {
                                int stepValue = ((Number) closest.getFirst()).intValue();
                                // A due step fires five seconds from now rather than at its past
                                // time.
                                Instant fireAt = now.plusSeconds(5L);
                                Intrinsics.checkNotNullExpressionValue(fireAt, "plusSeconds(...)");
                                ArrayList dueSteps = new ArrayList(CollectionsKt.collectionSizeOrDefault(due, 10));
                                Iterator dueStepIterator = due.iterator();
                                while (dueStepIterator.hasNext()) {
                                    dueSteps.add(Integer.valueOf(((Number) ((Pair) dueStepIterator.next()).getFirst()).intValue()));
                                }
                                ArrayList skippedSteps = new ArrayList();
                                // Every due step except the chosen one is skipped. For example,
                                // premium with nothing sent, two hours after expiry: all four
                                // steps are due, 0 fires and {5, 3, 1} are skipped.
                                for (Object dueStep : dueSteps) {
                                    if (((Number) dueStep).intValue() != closestStep) {
                                        skippedSteps.add(dueStep);
                                    }
                                }
                                next = new ExpiryReminderStep(stepValue, fireAt, CollectionsKt.toSet(skippedSteps));
                            }
                        }
                    }
                    // The cancel intent has no extras but still matches the armed alarm, because
                    // PendingIntent matching ignores extras. Its request code is also 0.
                    if (next == null) {
                        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                        Intent intent = new Intent(context, AccessExpiryReceiver.class);
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.cancel(broadcast);
                        return;
                    }
                    Set skipped = next.skipped;
                    // Skipped steps are written before the alarm is armed, so a later call does
                    // not pick them again.
                    if (!skipped.isEmpty()) {
                        SharedPreferences.Editor editor = prefs.edit();
                        ArrayList skippedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(skipped, 10));
                        Iterator skippedIterator = skipped.iterator();
                        while (skippedIterator.hasNext()) {
                            skippedNames.add(String.valueOf(((Number) skippedIterator.next()).intValue()));
                        }
                        // A new set is built from the stored names plus the skipped names, so
                        // unparseable stored names are carried over unchanged.
                        int size = sentNames.size() + skippedNames.size();
                        int capacity = MapsKt.mapCapacity(size);
                        LinkedHashSet updatedSteps = new LinkedHashSet(capacity);
                        updatedSteps.addAll(sentNames);
                        CollectionsKt.addAll(updatedSteps, skippedNames);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor.putStringSet("sent_steps", updatedSteps).apply();
                    }
                    AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                    long epochMilli = next.at.toEpochMilli();
                    Intent alarmIntent = new Intent(context, AccessExpiryReceiver.class);
                    // The receiver gets the step and the raw expiry string. FLAG_UPDATE_CURRENT
                    // replaces the extras of an existing matching PendingIntent.
                    PendingIntent alarmBroadcast = PendingIntent.getBroadcast(context, 0, alarmIntent.putExtra("step", next.step).putExtra("expires_at", expiresAtIso), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    Intrinsics.checkNotNullExpressionValue(alarmBroadcast, "getBroadcast(...)");
                    // RTC_WAKEUP takes wall-clock milliseconds and wakes the device.
                    // setAndAllowWhileIdle can fire in idle mode, but the system may deliver it
                    // late.
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, epochMilli, alarmBroadcast);
                }
            }
        }
    }
}
