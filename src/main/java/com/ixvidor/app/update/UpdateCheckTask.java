package com.ixvidor.app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiClient;
import app.api.ApiException;
import app.auth.SettingsLauncher;
import app.ui.VpnStatusUtil;
import app.util.AppHelpers;
import data.AuthStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * UpdateCheckReceiver's task (kind 3, the daily update check). It runs on the receiver's thread,
 * asks the backend whether this build is still served, and keeps the answer in
 * "skipper_update": an update code stores the server's message under "required_message", which
 * the view model shows as the update-required dialog; a plain answer removes it. A failed request
 * changes nothing. The pending broadcast is finished in every case.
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
        try {
            Context appContext = this.context.getApplicationContext();
            SharedPreferences prefs = appContext.getSharedPreferences("skipper_update", Context.MODE_PRIVATE);
            // The client is built as ViewModelFactory builds it, so the same bases and fail-over apply.
            ApiClient api = AppHelpers.createApiClient(appContext, new AuthStore(appContext, null, 0), new SettingsLauncher(0, appContext));
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, continuation) -> api.checkAppUpdate(continuation));
                prefs.edit().remove("required_message").apply();
            } catch (Exception error) {
                // Only an update code is kept; any other failure is rethrown and changes nothing.
                String code = error instanceof ApiException ? ((ApiException) error).code : null;
                if (code == null || !VpnStatusUtil.updateRequiredCodes.contains(code)) {
                    throw error;
                }
                prefs.edit().putString("required_message", ((ApiException) error).serverMessage).apply();
            }
        } catch (Throwable ignored) {
            // A check that cannot be made is tried again by the next alarm.
        } finally {
            this.pending.finish();
        }
    }
}
