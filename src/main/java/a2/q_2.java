package a2;

import app.auth.InstalledAppInfo;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The sort keys LaunchableAppsLoader orders installed apps by: kind 7 is the label in lower case,
 * kind 8 the package name.
 */
public final class q_2 implements Function1 {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        InstalledAppInfo app = (InstalledAppInfo) obj;
        if (this.kind == 7) {
            return app.label.toLowerCase(Locale.ROOT);
        }
        return app.packageName;
    }
}
