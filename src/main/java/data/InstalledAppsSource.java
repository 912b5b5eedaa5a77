package data;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Where the installed-apps list comes from: the app context and its package manager.
 */
public class InstalledAppsSource {
    public final Context context;
    public final PackageManager packageManager;

    public InstalledAppsSource(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }
}
