/*
 * Handles a change to a settings switch. The chosen boolean is written to the client preferences
 * when storage exists, then merged into the view model's UI state flow through a compare-and-set
 * retry loop. It is sent to the VPN service as an intent only when the UI state shows a live
 * connection. The two branches follow the same order and differ in preference key, state field,
 * intent action, and an extra activity call when the kill switch is switched on.
 */
package app.receiver;


import android.content.Intent;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.vpn.IxviDorService;

import app.auth.ClientPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;


import app.ui.VpnUiState;
import app.ui.VpnViewModel;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * One click handler per settings switch. Mode 0 handles auto-reconnect and every other mode
 * handles the kill switch. The argument must be a Boolean, and the handler always returns Unit.INSTANCE.
 */
public final class SettingsToggleAction implements Function1 {
    public final int mode;
    public final MainActivity activity;
    /**
     * UI state read only for its connected flag, separately from the view model's flow that this
     * handler writes.
     */
    public final State state;

    public SettingsToggleAction(MainActivity activity, State state, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        kotlin.Unit unit = Unit.INSTANCE;
        State state = this.state;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Unboxing throws NullPointerException for a null argument and
                    // ClassCastException for a non-Boolean one.
                    boolean enabled = (Boolean) checked;
                    VpnViewModel viewModel = activity.getViewModel();
                    ClientPreferences store = viewModel.localStorage;
                    // Without local storage the value is not saved, but the UI state and the
                    // service are still updated.
                    if (store != null) {
                        store.prefs.edit().putBoolean("auto_reconnect_enabled", enabled).apply();
                    }
                    MutableStateFlow uiState;
                    Object expected;
                    VpnUiState previous;
                    // Retry until the state flow accepts the updated copy.
                    do {
                        // The flow and its value are read again on every pass. If another writer
                        // changes the state between the read and compareAndSet, the loop retries
                        // with the newer value instead of overwriting that change.
                        uiState = viewModel.uiState;
                        Object value;
                        // compareAndSet succeeds only while the flow still holds expected; the new
                        // value is previous copied with enabled as the new setting.
                        expected = value = uiState.getValue();
                        previous = (VpnUiState) value;
                    } while (!uiState.compareAndSet(expected,
                            VpnUiState.copy(previous, false, false, null, null, false, false, null, null, null, null, false,
                            enabled, null, false, false, false, false, false, false, false, false, null, null,
                            null, false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0,
                            null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                            null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null,
                            -2049, -1, 49151)));
                    // Tell the running service about the new setting.
                    if (((VpnUiState) state.getValue()).connected) {
                        // The extra uses the same key as the preference, so the service receives
                        // the value just stored; when not connected, no intent is sent.
                        Intent intent = new Intent(activity, IxviDorService.class)
                                .setAction("com.ixvidor.app.UPDATE_AUTO_RECONNECT")
                                .putExtra("auto_reconnect_enabled", enabled);
                        activity.startService(intent);
                    }
                    return unit;
                }
            default:
                {
                    boolean enabled = (Boolean) checked;
                    VpnViewModel viewModel = activity.getViewModel();
                    ClientPreferences store = viewModel.localStorage;
                    if (store != null) {
                        // The kill switch uses its own preference key; otherwise the steps mirror
                        // the auto-reconnect branch.
                        store.prefs.edit().putBoolean("kill_switch_enabled", enabled).apply();
                    }
                    MutableStateFlow uiState;
                    Object expected;
                    VpnUiState previous;
                    // Retry until the state flow accepts the updated copy.
                    do {
                        uiState = viewModel.uiState;
                        Object value;
                        expected = value = uiState.getValue();
                        previous = (VpnUiState) value;
                    } while (!uiState.compareAndSet(expected,
                            VpnUiState.copy(previous, false, false, null, null, false, false, null, null, null, null, false, false,
                            null, false, false, false, enabled, false, false, false, false, null, null, null,
                            false, null, null, null, 0, null, false, null, 0L, false, null, null, null, false, 0, null,
                            null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0, null,
                            null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, null, false, null, null, null, -65537,
                            -1, 49151)));
                    // Tell the running service about the new setting.
                    if (((VpnUiState) state.getValue()).connected) {
                        // The intent is started before onKillSwitchEnabled runs.
                        Intent intent = new Intent(activity, IxviDorService.class)
                                .setAction("com.ixvidor.app.UPDATE_KILL_SWITCH")
                                .putExtra("kill_switch_enabled", enabled);
                        activity.startService(intent);
                    }
                    if (enabled) {
                        // Only switching on triggers the activity's follow-up; switching off ends
                        // after the state and service updates.
                        MainActivity.onKillSwitchEnabled(activity);
                    }
                    return unit;
                }
        }
    }
}
