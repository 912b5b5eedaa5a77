package data;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where the installed-apps list comes from: the app context and its package manager.
 * app.service.ServiceScope and service.ServiceScope are other names for it (subclasses, so one
 * object serves every caller).
 */
public class ServiceScope {
    public final Context context;
    public final PackageManager packageManager;

    public ServiceScope(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }
}
