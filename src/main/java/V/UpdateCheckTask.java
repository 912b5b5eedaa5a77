package V;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * UpdateCheckReceiver's background task (kind 3: the daily update check). The check against the backend is not
 * written yet (issue 8); until it is, the task only ends the broadcast it was handed.
 */
public final class UpdateCheckTask implements Runnable {
    public final Context context;
    public final int kind;
    public final BroadcastReceiver.PendingResult pending;

    public UpdateCheckTask(Context context, int kind, BroadcastReceiver.PendingResult pending) {
        this.context = context;
        this.kind = kind;
        this.pending = pending;
    }

    @Override
    public final void run() {
        this.pending.finish();
    }
}
