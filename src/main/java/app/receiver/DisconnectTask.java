/*
 * No-argument callback that asks the VPN service to disconnect when its flag is set and returns
 * Unit either way. MainActivityFunction hands it to the device-removal coroutine, with the flag
 * true only when the removed id matches the active session.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.vpn.IxviDorService;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisconnectTask implements Function0 {
    public final boolean disconnect;
    public final MainActivity activity;

    public DisconnectTask(boolean disconnect, MainActivity activity) {
        this.disconnect = disconnect;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.disconnect) {
            Context context = this.activity;
            context.startService(new Intent(context, IxviDorService.class).setAction("com.ixvidor.app.DISCONNECT"));
        }
        return Unit.INSTANCE;
    }
}
