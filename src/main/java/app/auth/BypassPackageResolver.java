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
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

/**
 * Picks which launchable apps the route lists select, and loads those lists from app storage or
 * from the bundled asset of the same name.
 */
public final class BypassPackageResolver {
   public final Context appContext;
   public final File bypassFile;

   public BypassPackageResolver(Context context) {
      R1.i_2.e(context, "context");
      // Holds the application context so a passed Activity is not kept alive by the resolver.
      this.appContext = context.getApplicationContext();
      this.bypassFile = new File(this.appContext.getFilesDir(), "ru-bypass.json");
   }

   // Launchable packages (other than this app) that are listed, match a listed prefix,
   // or were installed by one of the listed installers.
   public final List findBypassPackages(RouteLists config) {
      Context appContext = this.appContext;
      PackageManager packageManager = appContext.getPackageManager();
      Intent launcherIntent = (new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.LAUNCHER");
      R1.i_2.d(launcherIntent, "addCategory(...)");
      Object queryResult;
      try {
         // From API 33 the flags argument comes from C0.d_2.a(); older levels use the int overload
         // with no flags.
         if (Build.VERSION.SDK_INT >= 33) {
            queryResult = packageManager.queryIntentActivities(launcherIntent, C0.d_2.a());
         } else {
            queryResult = packageManager.queryIntentActivities(launcherIntent, 0);
         }
      } catch (Throwable e) {
         queryResult = T1.a_2.t(e);
      }

      Iterable activities = (Iterable)(queryResult instanceof kotlin.Result.Failure ? E1.u_2.d : queryResult);
      ArrayList packageNames = new ArrayList();

      for(Object activity : activities) {
         ActivityInfo activityInfo = ((ResolveInfo)activity).activityInfo;
         // Entries without activity info are skipped. An app with several launcher activities adds
         // its package name once per activity.
         String packageName = activityInfo != null ? activityInfo.packageName : null;
         if (packageName != null) {
            packageNames.add(packageName);
         }
      }

      Iterable distinctPackages = (Iterable)E1.m_2.S0(packageNames);
      ArrayList matchingPackages = new ArrayList();

      for(Object element : distinctPackages) {
         String pkg = (String)element;
         // This app itself is never returned.
         if (!R1.i_2.a(pkg, appContext.getPackageName())) {
            // Checks run cheapest first: exact name, then the prefix list, and only then the
            // installer lookup, which queries the package manager.
            if (!config.packages.contains(pkg)) {
               Object prefixes = config.packagePrefixes;
               boolean matchesPrefix = false;
               if (!((Collection)prefixes).isEmpty()) {
                  Iterator prefixIterator = ((Iterable)prefixes).iterator();

                  while(prefixIterator.hasNext()) {
                     if (Z1.m_2.T(pkg, (String)prefixIterator.next())) {
                        matchesPrefix = true;
                        break;
                     }
                  }
               }

               if (!matchesPrefix) {
                  Iterable installers = (Iterable)config.installers;
                  Object installer;
                  try {
                     // From API 30 the installer comes from getInstallSourceInfo; the older call
                     // is used below that level.
                     if (Build.VERSION.SDK_INT >= 30) {
                        installer = appContext.getPackageManager().getInstallSourceInfo(pkg).getInstallingPackageName();
                     } else {
                        installer = appContext.getPackageManager().getInstallerPackageName(pkg);
                     }
                  } catch (Throwable e) {
                     installer = T1.a_2.t(e);
                  }

                  if (installer instanceof kotlin.Result.Failure) {
                     installer = null;
                  }

                  // A package that matches no name, prefix or installer is dropped.
                  if (!E1.m_2.w0(installers, (String)installer)) {
                     continue;
                  }
               }
            }

            matchingPackages.add(element);
         }
      }

      return E1.m_2.K0(matchingPackages);
   }

   // Reads the stored config; falls back to the bundled asset when it is missing or unreadable.
   public final RouteLists loadConfig() throws IOException, JSONException {
      Object parsed;
      try {
         // Any failure while reading or parsing the stored file, including a missing file, falls
         // back to the asset instead of propagating.
         parsed = AppHelpers.parseRouteLists(T1.a_2.J(this.bypassFile));
      } catch (Throwable e) {
         parsed = T1.a_2.t(e);
      }

      RouteLists config = (RouteLists)(parsed instanceof kotlin.Result.Failure ? null : parsed);
      if (config == null) {
         // Errors opening or parsing the bundled asset are not caught and reach the caller.
         InputStream stream = this.appContext.getAssets().open("ru-bypass.json");
         R1.i_2.d(stream, "open(...)");
         Charset charset = Z1.a_2.a;
         InputStreamReader streamReader = new InputStreamReader(stream, charset);
         BufferedReader reader = new BufferedReader(streamReader, 8192);
         String text;
         try {
            text = a.a_2.S(reader);
         } catch (Throwable e) {
            // The reader goes to k0.c_2.C on both paths; on failure it also gets the caught
            // exception, which is then rethrown.
            try {
               throw e;
            } finally {
               k0.c_2.C(reader, e);
            }
         }
         k0.c_2.C(reader, null);
         config = AppHelpers.parseRouteLists(text);
      }

      return config;
   }
}
