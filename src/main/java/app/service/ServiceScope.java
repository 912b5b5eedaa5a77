package app.service;

import android.content.Context;

/** The name VpnViewModel uses for data.ServiceScope, the installed-apps source. */
public class ServiceScope extends data.ServiceScope {
    public ServiceScope(Context context) {
        super(context);
    }
}
