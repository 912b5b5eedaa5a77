/*
 * Zero-argument callback that runs one of four actions chosen by kind. Kind 0 clears the auth
 * session. Kind 1 opens an autostart or app-details settings screen. Kind 2 opens a
 * battery-optimization settings screen. Any other kind opens a licenses page through a UriHandler.
 * The two settings cases try their candidate intents in order and stop at the first one that
 * starts.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.receiver.AuthSession;
import androidx.compose.ui.platform.UriHandler;
import kotlin.collections.ArraysKt;

/**
 * Callback whose action is chosen by kind. The target is a Context for kinds 0 to 2 and a
 * UriHandler otherwise. It always returns Unit.
 */
public final class SettingsLauncher implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsLauncher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                AuthSession.clearSession((Context) target);
                break;
            case 1:
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "context");
                // Try each settings screen in turn until one can be opened.
                for (Object candidate : ArraysKt.asIterable(new Intent[]{new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")), new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null))})) {
                    Intrinsics.checkNotNullExpressionValue(candidate, "next(...)");
                    Intent intent = (Intent) candidate;
                    // If the screen is missing or the start is refused, the exception is swallowed
                    // and the next intent is tried. When every intent fails, nothing opens.
                    try {
                        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                        // Activity, such as the application context.
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        // This break leaves only the loop, and the break after the loop then
                        // leaves the switch.
                        break;
                    } catch (ActivityNotFoundException | SecurityException refused) {
                    }
                }
                break;
            case 2:
                Context batteryContext = (Context) target;
                Intrinsics.checkNotNullParameter(batteryContext, "context");
                // First asks for an exemption for this package through its package URI, then falls
                // back to the general optimization list.
                for (Object candidate : ArraysKt.asIterable(new Intent[]{new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.fromParts("package", batteryContext.getPackageName(), null)), new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")})) {
                    Intrinsics.checkNotNullExpressionValue(candidate, "next(...)");
                    Intent intent = (Intent) candidate;
                    try {
                        batteryContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    } catch (ActivityNotFoundException | SecurityException refused) {
                    }
                }
                break;
            // Any kind other than 0, 1 or 2 treats the target as a UriHandler.
            default:
                ((UriHandler) target).openUri("https://app.example/licenses.html");
                break;
        }
        return unit;
    }
}
