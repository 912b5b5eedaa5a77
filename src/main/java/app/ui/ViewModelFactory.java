/*
 * Builds VpnViewModel instances for a ViewModelProvider. The constructor fixes a language-wrapped
 * application context once, and create passes that context, the shared preferences and
 * installed-apps source, and a newly built API client to each new view model.
 */
package app.ui;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.auth.ApiClient;
import data.AuthStore;
import app.auth.ClientPreferences;
import app.auth.SettingsLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.receiver.LocaleHelper;
import data.InstalledAppsSource;
import app.util.AppHelpers;

/**
 * Creates only VpnViewModel. The preferences and installed-apps source are built once per factory and
 * shared by every view model it creates.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final ClientPreferences preferences;
    public final InstalledAppsSource installedApps;

    public ViewModelFactory(Context context) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The saved language is read once here, so a language change after the factory exists does
        // not reach its context or the objects built from it.
        this.context = LocaleHelper.wrapWithLanguage(applicationContext, LocaleHelper.getSavedLanguage(applicationContext));
        this.preferences = new ClientPreferences(this.context);
        this.installedApps = new InstalledAppsSource(this.context);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // isAssignableFrom accepts VpnViewModel and any of its supertypes, so asking for ViewModel
        // itself also returns a VpnViewModel.
        if (cls.isAssignableFrom(VpnViewModel.class)) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            // Each call builds a new ApiClient and session; only preferences and installedApps are reused
            // between calls.
            return new VpnViewModel(new ApiClient(AppHelpers.createApiClient(applicationContext, new AuthStore(applicationContext, null, 0), new SettingsLauncher(0, applicationContext))), this.preferences, this.installedApps, context);
        }
        // Any other class, such as an unrelated ViewModel subclass, fails here with its name in
        // the message.
        throw new IllegalArgumentException("Unknown ViewModel class: ".concat(cls.getName()));
    }
}
