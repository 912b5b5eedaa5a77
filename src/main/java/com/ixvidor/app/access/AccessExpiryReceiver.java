/*
 * Handles an alarm broadcast for an access expiry reminder. It checks the intent's step and expiry
 * stamp against the "skipper_access_expiry" preferences, then builds a notification whose texts
 * come from the saved app language via LocaleHelper. The notification opens MainActivity with the
 * OPEN_PREMIUM action. The receiver then records the step and calls
 * AccessExpiryScheduler.scheduleExpiryAlarm. If the stored "kind" is missing or the stamps differ,
 * nothing is shown, written or rescheduled.
 */
package com.ixvidor.app.access;

import kotlin.Pair;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.R;

import java.util.Locale;
import java.util.Set;

import app.receiver.LocaleHelper;

import app.access.AccessExpiryScheduler;

/**
 * Shows the access expiry reminder for the step carried by the alarm intent, as long as the
 * alarm's "expires_at" still matches the stored one, then records the step in "sent_steps".
 */
public final class AccessExpiryReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("skipper_access_expiry", Context.MODE_PRIVATE);
        String expiresAtStamp = intent.getStringExtra("expires_at");
        // Default -1 marks a missing step so the guard below rejects it, while step 0 stays a
        // valid step.
        int stepIndex = intent.getIntExtra("step", -1);
        String kind = prefs.getString("kind", null);
        if (kind == null || expiresAtStamp == null || stepIndex < 0) {
            return;
        }
        if (!Intrinsics.areEqual(prefs.getString("expires_at", null), expiresAtStamp)) {
            return; // alarm no longer matches the stored expiry — drop silently, change nothing
        }

        // Strings come from this wrapped context so they follow the saved language; system
        // services and the builder still use the original context.
        Context localizedContext = LocaleHelper.wrapWithLanguage(context, LocaleHelper.getSavedLanguage(context));
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // The channel must exist before notify on Android O and later; calling this again with the
        // same id keeps the channel and updates its name to the current language.
        notificationManager.createNotificationChannel(new NotificationChannel("access_expiry", localizedContext.getString(R.string.asset_pruned_2), NotificationManager.IMPORTANCE_DEFAULT));
        Locale locale = localizedContext.getResources().getConfiguration().getLocales().get(0);
        Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
        String formattedDate = AccessExpiryScheduler.formatDate(expiresAtStamp, locale);
        // A null result from formatDate becomes an empty string, so the step texts still format.
        if (formattedDate == null) {
            formattedDate = "";
        }
        // Any kind other than "premium" selects the non-premium strings.
        boolean isPremium = kind.equals("premium");

        // Title and text: step 0 is the expiry itself, later steps count the remaining days.
        Pair<String, String> titleAndText = stepIndex == 0 ? new Pair<>(localizedContext.getString(isPremium ? R.string.asset_pruned_3 : R.string.asset_pruned_5), localizedContext.getString(R.string.asset_pruned_4)) : new Pair<>(localizedContext.getString(isPremium ? R.string.asset_required_1 : R.string.asset_required_3, localizedContext.getResources().getQuantityString(R.plurals.asset_missing, stepIndex, Integer.valueOf(stepIndex))), localizedContext.getString(isPremium ? R.string.asset_required : R.string.asset_missing_1, formattedDate));
        // For step 3, the title embeds the plural string for quantity 3 and the text embeds the
        // formatted expiry date; step 0 uses fixed texts without the date.
        String title = titleAndText.getFirst();
        String text = titleAndText.getSecond();
        Intent openPremium = new Intent(context, MainActivity.class).setAction("com.ixvidor.app.action.OPEN_PREMIUM").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The same PendingIntent serves both the tap and the action button; FLAG_UPDATE_CURRENT
        // refreshes it under request code 31.
        PendingIntent openPremiumIntent = PendingIntent.getActivity(context, 31, openPremium, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, "access_expiry").setContentTitle(title).setContentText(text).setStyle(new Notification.BigTextStyle().bigText(text)).setSmallIcon(R.drawable.ic_notification).setContentIntent(openPremiumIntent).addAction(new Notification.Action.Builder(Icon.createWithResource(context, R.drawable.ic_notification), localizedContext.getString(R.string.asset_missing_2), openPremiumIntent).build()).setAutoCancel(true).build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // The fixed id 7301 makes each new step replace the previous reminder instead of stacking.
        notificationManager.notify(7301, notification);

        SharedPreferences.Editor editor = prefs.edit();
        Set emptySet = EmptySet.INSTANCE;
        Set<String> sentSteps = prefs.getStringSet("sent_steps", emptySet);
        // SetsKt.plus builds a new set rather than changing the one returned by getStringSet, and
        // a repeated step adds nothing.
        editor.putStringSet("sent_steps", SetsKt.plus(sentSteps != null ? sentSteps : emptySet, String.valueOf(stepIndex))).apply();

        AccessExpiryScheduler.scheduleExpiryAlarm(context);
    }
}
