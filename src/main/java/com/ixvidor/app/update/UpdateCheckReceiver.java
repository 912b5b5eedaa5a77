package com.ixvidor.app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs the update check on a background thread, keeping the broadcast alive with goAsync().
 */
public final class UpdateCheckReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The pending result goes to the task, which has to call finish() on it.
        BroadcastReceiver.PendingResult pending = goAsync();
        new Thread(new UpdateCheckTask(context, 3, pending)).start();
    }
}
