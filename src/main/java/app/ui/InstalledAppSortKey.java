package app.ui;

import app.auth.InstalledAppInfo;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The sort keys LaunchableAppsLoader orders installed apps by: kind 7 is the label in lower case,
 * kind 8 the package name.
 */
public final class InstalledAppSortKey implements Function1 {
    public final int kind;

    public InstalledAppSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        InstalledAppInfo app = (InstalledAppInfo) item;
        if (this.kind == 7) {
            return app.label.toLowerCase(Locale.ROOT);
        }
        return app.packageName;
    }
}
