/*
 * Decides which installed, launchable apps belong to a bypass set, using route lists that come
 * from a JSON file in app storage or, failing that, from a bundled asset of the same name.
 * loadConfig produces the RouteLists, and findBypassPackages filters the package manager's
 * launcher activities against them. The two methods share only the application context and file
 * set up in the constructor. findBypassPackages needs a config as input, which loadConfig can
 * supply.
 */
package app.auth;

import app.util.AppHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class BypassPackageResolver {
   public final Context appContext;
   public final File bypassFile;

   public BypassPackageResolver(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.appContext = context.getApplicationContext();
      // The stored copy lives in the app's private files directory, under the same name as the
      // asset that loadConfig falls back to.
      this.bypassFile = new File(this.appContext.getFilesDir(), "ru-bypass.json");
   }

   // Launchable packages (other than this app) that are listed, match a listed prefix,
   // or were installed by one of the listed installers.
   public final List findBypassPackages(RouteLists config) {
      Context appContext = this.appContext;
      PackageManager packageManager = appContext.getPackageManager();
      // Only activities matching MAIN plus LAUNCHER are found, so a package with no launcher entry
      // can never be returned.
      Intent launcherIntent = (new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.LAUNCHER");
      Intrinsics.checkNotNullExpressionValue(launcherIntent, "addCategory(...)");
      Object queryResult;
      try {
         // From API 33 the flags argument comes from PackageManager.ResolveInfoFlags.of(0L); older levels use the int overload
         // with no flags.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            queryResult = packageManager.queryIntentActivities(launcherIntent, PackageManager.ResolveInfoFlags.of(0L));
         } else {
            queryResult = packageManager.queryIntentActivities(launcherIntent, 0);
         }
      } catch (Throwable e) {
         // Any failure of the query is wrapped as a Result failure, which the next statement turns
         // into an empty list, so the method then returns an empty list instead of throwing.
         queryResult = ResultKt.createFailure(e);
      }

      Iterable activities = (Iterable)(queryResult instanceof kotlin.Result.Failure ? EmptyList.INSTANCE : queryResult);
      ArrayList packageNames = new ArrayList();

      for(Object activity : activities) {
         ActivityInfo activityInfo = ((ResolveInfo)activity).activityInfo;
         String packageName = activityInfo != null ? activityInfo.packageName : null;
         if (packageName != null) {
            packageNames.add(packageName);
         }
      }

      // A package with several launcher activities is collected once per activity, and the set
      // keeps it only once.
      Iterable distinctPackages = CollectionsKt.toSet(packageNames);
      ArrayList matchingPackages = new ArrayList();

      for(Object element : distinctPackages) {
         String pkg = (String)element;
         // This app's own package is always excluded, even when a list names it.
         if (!Intrinsics.areEqual(pkg, appContext.getPackageName())) {
            // The checks run in order: exact name, then prefixes, and only then an installer
            // lookup through the package manager, which is reached only when the first two fail.
            if (!config.packages.contains(pkg)) {
               Object prefixes = config.packagePrefixes;
               boolean matchesPrefix = false;
               if (!((Collection)prefixes).isEmpty()) {
                  Iterator prefixIterator = ((Iterable)prefixes).iterator();

                  while(prefixIterator.hasNext()) {
                     // The prefix match is case-sensitive, so a prefix "com.example." matches
                     // "com.example.app" but not "Com.Example.app".
                     if (StringsKt.startsWith(pkg, (String)prefixIterator.next(), false)) {
                        matchesPrefix = true;
                        break;
                     }
                  }
               }

               if (!matchesPrefix) {
                  Iterable installers = config.installers;
                  Object installer;
                  try {
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // From API 30 the installer comes from getInstallSourceInfo, and below
                        // that from getInstallerPackageName. A lookup error such as an unknown
                        // package is caught and later mapped to null.
                        installer = appContext.getPackageManager().getInstallSourceInfo(pkg).getInstallingPackageName();
                     } else {
                        installer = appContext.getPackageManager().getInstallerPackageName(pkg);
                     }
                  } catch (Throwable e) {
                     installer = ResultKt.createFailure(e);
                  }

                  if (installer instanceof kotlin.Result.Failure) {
                     installer = null;
                  }

                  // A null installer is still looked up, so it matches only if the installers list
                  // itself holds null.
                  if (!CollectionsKt.contains(installers, (String)installer)) {
                     continue;
                  }
               }
            }

            // Reached when the name, a prefix or the installer matched.
            matchingPackages.add(element);
         }
      }

      return CollectionsKt.toList(matchingPackages);
   }

   // Reads the stored config; falls back to the bundled asset when it is missing or unreadable.
   public final RouteLists loadConfig() throws IOException, JSONException {
      Object parsed;
      try {
         // A missing file, a read error or a parse failure of the stored copy is caught here and
         // treated as having no config.
         parsed = AppHelpers.parseRouteLists(FilesKt.readText(this.bypassFile, Charsets.UTF_8));
      } catch (Throwable e) {
         parsed = ResultKt.createFailure(e);
      }

      RouteLists config = (RouteLists)(parsed instanceof kotlin.Result.Failure ? null : parsed);
      if (config == null) {
         // Unlike the stored file, errors from opening, reading or parsing the asset are not
         // caught and reach the caller.
         InputStream stream = this.appContext.getAssets().open("ru-bypass.json");
         Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), ConstantsKt.DEFAULT_BUFFER_SIZE);
         String text;
         try {
            text = TextStreamsKt.readText(reader);
         } catch (Throwable e) {
            // The reader goes to CloseableKt.closeFinally on both paths; on failure it also gets the caught
            // exception, which is then rethrown.
            try {
               throw e;
            } finally {
               // closeFinally closes the reader and, if closing also fails, attaches that error to
               // the original one as suppressed.
               CloseableKt.closeFinally(reader, e);
            }
         }
         // On the success path the reader is closed with no cause before the text is parsed.
         CloseableKt.closeFinally(reader, null);
         config = AppHelpers.parseRouteLists(text);
      }

      return config;
   }
}
