/*
 * Checks the reminders before access runs out. A trial or premium expiry sits in the
 * skipper_access_expiry preferences, and an alarm is armed for the next due step, counted in days
 * before expiry. Firing the alarm posts a notification whose tap opens MainActivity with the
 * OPEN_PREMIUM action. Of steps already past, the test expects the latest to fire within seconds
 * and the earlier ones to be recorded as skipped; each fired step is recorded and the next one
 * armed.
 */
package com.ixvidor.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import app.access.AccessExpiryScheduler;
import app.api.ClientTestBase;
import app.ui.ViewModelFactory;
import com.ixvidor.app.MainActivity;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The access-expiry reminders: armed at the right step and time, fired as a notification that opens the premium prompt. */
public class AccessExpiryTest extends ClientTestBase {

    @Test
    public void aTrialsReminderIsArmedOnceTheAccountLoadsAndFires() throws Exception {
        signIn("trial@example.org");
        // Moving the trial start a day back fixes its expiry; creating the view model loads the
        // account, which is what arms the alarm.
        server.setTrialStartedAt("trial@example.org", Instant.now().minus(Duration.ofDays(1)));
        new ViewModelFactory(context).create(app.ui.VpnViewModel.class);
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        awaitTrue(() -> alarms.peekNextScheduledAlarm() != null);

        SharedPreferences prefs = context.getSharedPreferences("skipper_access_expiry", Context.MODE_PRIVATE);
        assertEquals("trial", prefs.getString("kind", null));
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(1, shadowOf(alarm.operation).getSavedIntent().getIntExtra("step", -1));
        // Step 1 fires at local noon on the day before expiry.
        assertEquals(noonDaysBefore(prefs.getString("expires_at", null), 1), alarm.triggerAtTime);

        Notification shown = fire(alarms, alarm);
        assertEquals("Пробный период закончится через 1 день", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("com.ixvidor.app.action.OPEN_PREMIUM", open.getAction());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aPremiumReminderSkipsStaleStepsAndArmsTheNext() throws Exception {
        Instant now = Instant.now();
        // Truncated to whole seconds so the stored text parses back to exactly the instant used
        // below.
        String expiresAt = now.plus(Duration.ofDays(2)).truncatedTo(ChronoUnit.SECONDS).toString();
        SharedPreferences prefs = context.getSharedPreferences("skipper_access_expiry", Context.MODE_PRIVATE);
        prefs.edit().putString("kind", "premium").putString("expires_at", expiresAt).commit();
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

        // Steps 5 and 3 are past: 3 fires in five seconds, 5 is recorded as skipped.
        AccessExpiryScheduler.scheduleExpiryAlarm(context);
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(3, shadowOf(alarm.operation).getSavedIntent().getIntExtra("step", -1));
        // Allows a second of slack between this clock read and the scheduler's.
        assertTrue(Math.abs(alarm.triggerAtTime - now.plusSeconds(5).toEpochMilli()) < 1000L);
        assertEquals(Set.of("5"), prefs.getStringSet("sent_steps", null));

        Notification shown = fire(alarms, alarm);
        assertEquals("Премиум закончится через 3 дня", shown.extras.getString(Notification.EXTRA_TITLE));
        // Firing step 3 records it next to the skipped 5, and the following alarm goes to step 1
        // at its normal noon time.
        assertEquals(Set.of("5", "3"), prefs.getStringSet("sent_steps", null));
        ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertEquals(1, shadowOf(next.operation).getSavedIntent().getIntExtra("step", -1));
        assertEquals(noonDaysBefore(expiresAt, 1), next.triggerAtTime);
    }

    private Notification fire(ShadowAlarmManager alarms, ScheduledAlarm alarm) {
        // fireAlarm only delivers the alarm's broadcast; idling the main looper runs whatever work
        // was queued there before the notification is read.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(7301);
        assertEquals("access_expiry", shown.getChannelId());
        return shown;
    }

    /**
     * Expected trigger time: the expiry's calendar date in the device's zone, minus the given
     * days, at 12:00 in that zone; an expiry at 23:30 local with days 1 gives 12:00 local on the
     * previous date, 35.5 hours earlier.
     */
    private static long noonDaysBefore(String expiresAt, int days) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.parse(expiresAt).atZone(zone).toLocalDate().minusDays(days).atTime(LocalTime.NOON).atZone(zone)
                .toInstant().toEpochMilli();
    }
}
