package app.connection;

import android.content.Context;
import app.auth.ApiClient;

/** The name VpnViewModel uses for f1.VpnConnectionManager; the object it creates. */
public class VpnConnectionManager extends vpn.VpnConnectionManager {
    public VpnConnectionManager(Context context, ApiClient settingsStore) {
        super(context, settingsStore);
    }
}
