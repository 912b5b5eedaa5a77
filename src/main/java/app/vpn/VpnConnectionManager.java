package app.vpn;

import android.content.Context;
import app.auth.ApiClient;

/** The name FetchResultContinuation uses for f1.VpnConnectionManager. */
public class VpnConnectionManager extends f1.VpnConnectionManager {
    public VpnConnectionManager(Context context, ApiClient settingsStore) {
        super(context, settingsStore);
    }
}
