/*
 * Checks that view-model settings reach preferences and that a freshly built view model reads them
 * back, and that the split-tunnel app list and search query behave as the state exposes them.
 * Setters are called through VpnSettingsAdapter by method name, and ViewModelHarness builds each
 * view model and waits for asynchronous state.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import androidx.test.core.app.ApplicationProvider;
import app.auth.InstalledAppInfo;
import app.coroutines.VpnSettingsAdapter;
import app.vpn.ProtocolMode;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites and settings go to preferences and come back in a new view model. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPersistenceTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Wraps one single-argument view-model method; the descriptor is built from the name, and the
     * ordinal differs per setter while repeated calls to the same setter reuse it.
     */
    private static VpnSettingsAdapter setting(VpnViewModel vm, String name, int ordinal) {
        return new VpnSettingsAdapter(1, vm, VpnViewModel.class, name, name + "(Ljava/lang/Object;)V", 0, ordinal);
    }

    @Test
    public void favouritesAndSettingsPersist() {
        VpnViewModel vm = ViewModelHarness.newViewModel(context);
        VpnUiState defaults = vm.uiState.getValue();
        assertTrue(defaults.resumeAfterRestartEnabled && defaults.ipv6LeakProtectionEnabled && defaults.adaptiveMtuEnabled);
        assertTrue(defaults.vpnDisclosureVisible);

        setting(vm, "setResumeAfterRestartEnabled", 1).invoke(false);
        setting(vm, "setIpv6LeakProtectionEnabled", 2).invoke(false);
        setting(vm, "setAdaptiveMtuEnabled", 3).invoke(false);
        setting(vm, "setSplitTunnelEnabled", 4).invoke(true);
        // Toggling adds a package that is absent and removes one that is present: bank and shop
        // are added, the second shop toggle removes it, so only bank is expected back.
        setting(vm, "toggleSplitTunnelExcludedPackage", 6).invoke("org.example.bank");
        setting(vm, "toggleSplitTunnelExcludedPackage", 6).invoke("org.example.shop");
        setting(vm, "toggleSplitTunnelExcludedPackage", 6).invoke("org.example.shop");
        setting(vm, "toggleFavoriteServer", 8).invoke("nl-ams-1");
        vm.setProtocolMode(ProtocolMode.XRAY);
        // Kill switch and auto reconnect go straight into the view model's own preferences, and
        // the language into a separately named preferences file, so the new view model must read
        // both sources.
        vm.localStorage.prefs.edit().putBoolean("kill_switch_enabled", true).putBoolean("auto_reconnect_enabled", false).apply();
        context.getSharedPreferences("onetap_client_preferences", Context.MODE_PRIVATE).edit().putString("selected_language", "en").apply();

        // A second view model from the same context can start only from stored values, so each
        // assertion below tests persistence, not the first model's memory.
        VpnUiState state = ViewModelHarness.newViewModel(context).uiState.getValue();
        assertFalse(state.resumeAfterRestartEnabled);
        assertFalse(state.ipv6LeakProtectionEnabled);
        assertFalse(state.adaptiveMtuEnabled);
        assertTrue(state.splitTunnelEnabled);
        assertEquals(Set.of("org.example.bank"), state.splitTunnelExcludedPackageNames);
        assertEquals(Set.of("nl-ams-1"), state.favoriteServerIds);
        assertEquals(ProtocolMode.XRAY, state.protocolMode);
        assertTrue(state.killSwitchEnabled);
        assertFalse(state.autoReconnectEnabled);
        assertEquals("en", state.selectedLanguage);

        // WIREGUARD is set on the old model, yet a new model reports AUTO, so this mode does not
        // come back from storage as it was set.
        vm.setProtocolMode(ProtocolMode.WIREGUARD);
        assertEquals(ProtocolMode.AUTO, ViewModelHarness.newViewModel(context).uiState.getValue().protocolMode);
    }

    @Test
    public void theSplitTunnelListsLaunchableAppsAndKeepsTheSearch() throws Exception {
        ComponentName bank = new ComponentName("org.example.bank", "org.example.bank.Main");
        IntentFilter launcher = new IntentFilter("android.intent.action.MAIN");
        launcher.addCategory("android.intent.category.LAUNCHER");
        // Robolectric's package manager gets one activity with a MAIN and LAUNCHER filter, which
        // is what makes the bank package count as launchable.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(bank);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(bank, launcher);

        VpnViewModel vm = ViewModelHarness.newViewModel(context);
        // The app list loads asynchronously, so the harness idles the looper until it is
        // non-empty.
        VpnUiState state = ViewModelHarness.await(vm, s -> !s.installedApps.isEmpty());
        assertEquals("org.example.bank", ((InstalledAppInfo) state.installedApps.get(0)).packageName);

        // The query is 104 characters long; the state keeps only the first 80, "bank" plus 76 x's.
        setting(vm, "setSplitTunnelSearchQuery", 5).invoke("bank" + "x".repeat(100));
        assertEquals("bank" + "x".repeat(76), vm.uiState.getValue().splitTunnelSearchQuery);
    }
}
