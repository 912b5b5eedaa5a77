package vpn;

import android.content.Context;
import app.auth.ApiClient;

/** The name DispatchAction uses for f1.VpnConnectionManager. */
public class VpnConnectionManager extends app.vpn.VpnConnectionManager {
    public VpnConnectionManager(Context context, ApiClient settingsStore) {
        super(context, settingsStore);
    }
}
