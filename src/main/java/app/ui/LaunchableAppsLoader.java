/*
 * Collects the apps that appear in the launcher as a sorted list of InstalledAppInfo, running as a
 * coroutine body. invoke builds a fresh copy through create and runs invokeSuspend on it. That
 * method queries the PackageManager held by packageSource for MAIN activities in the LAUNCHER
 * category and turns each result into a label and package-name pair. It then drops later
 * duplicates of a package and sorts by two InstalledAppSortKey selectors. No suspension point
 * appears, so the whole query runs on the caller's dispatcher.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import data.InstalledAppsSource;
import app.auth.InstalledAppInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;

public final class LaunchableAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the PackageManager used for the query and the Context whose package name is
     * excluded; create copies it into every new instance.
     */
    public final InstalledAppsSource packageSource;

    /**
     * The 2 passed to super is the lambda's arity, matching the two arguments of invoke.
     */
    public LaunchableAppsLoader(InstalledAppsSource packageSource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.packageSource = packageSource;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // Each call builds a fresh instance through create and runs it, so packageSource is the only
        // state carried over.
        return ((LaunchableAppsLoader) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LaunchableAppsLoader(this.packageSource, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any query runs.
        ResultKt.throwOnFailure(result);
        InstalledAppsSource packageSource = this.packageSource;
        // Calling getClass forces a null check, so a null packageSource throws
        // NullPointerException here.
        packageSource.getClass();
        Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
        PackageManager packageManager = packageSource.packageManager;
        List<ResolveInfo> activities;
        // From API 33 the query flags are ResolveInfoFlags.of(0). Older versions pass plain 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
            Intrinsics.checkNotNull(activities);
        } else {
            activities = packageManager.queryIntentActivities(intent, 0);
            Intrinsics.checkNotNull(activities);
        }
        ArrayList<InstalledAppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : activities) {
            ActivityInfo activityInfo = info.activityInfo;
            // Entries without activityInfo are skipped instead of failing on the field reads
            // below.
            if (activityInfo == null) {
                continue;
            }
            String packageName = activityInfo.packageName;
            // entries without a package name and this app itself are left out
            if (packageName == null || StringsKt.isBlank(packageName)
                    || packageName.equals(packageSource.context.getPackageName())) {
                continue;
            }
            // the package name stands in for a missing or blank label
            String label = packageName;
            // Both null and blank labels are rejected. For example, a label of " " leaves the
            // entry listed under its package name, such as com.example.app.
            CharSequence sequence = info.loadLabel(packageManager);
            if (sequence != null) {
                String text = sequence.toString();
                if (text != null && !StringsKt.isBlank(text)) {
                    label = text;
                }
            }
            apps.add(new InstalledAppInfo(label, packageName));
        }
        // One package with several launcher activities yields several entries above. The HashSet
        // keeps only the first one per package, so the query's order decides which label survives.
        HashSet<String> seenPackages = new HashSet<>();
        ArrayList<InstalledAppInfo> uniqueApps = new ArrayList<>();
        for (InstalledAppInfo app : apps) {
            if (seenPackages.add(app.packageName)) {
                uniqueApps.add(app);
            }
        }
        // compareBy applies these selectors in order, so the second key only breaks ties on the
        // first. InstalledAppSortKey variants 7 and 8 decide what each key reads.
        Function1[] selectors = {new InstalledAppSortKey(7), new InstalledAppSortKey(8)};
        // sortedWith returns a new sorted list as the coroutine's result, and uniqueApps stays in
        // query order.
        return CollectionsKt.sortedWith(uniqueApps, ComparisonsKt.compareBy(selectors));
    }
}
