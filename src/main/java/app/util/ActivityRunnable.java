package app.util;

import app.access.AccessExpiryScheduler;

import com.ixvidor.app.MainActivity;

/**
 * MainActivity's start-up work off the main thread. Kind 1 re-arms the access-expiry reminder from its saved
 * preferences, so a reminder survives a restart of the app.
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AccessExpiryScheduler.scheduleExpiryAlarm(this.activity.getApplicationContext());
    }
}
