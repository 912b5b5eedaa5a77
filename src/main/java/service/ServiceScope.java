package service;

import android.content.Context;

/** The name ViewModelFactory uses for data.ServiceScope, the installed-apps source. */
public class ServiceScope extends app.service.ServiceScope {
    public ServiceScope(Context context) {
        super(context);
    }
}
