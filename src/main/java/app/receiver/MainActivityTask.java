package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import app.vpn.ProtocolMode;
import app.vpn.VpnSessionAssignment;
import app.ui.ClientStopReporter;
import app.ui.ViewModelFactory;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.vpn.IxviDorService;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * This dispatches on id. 0 builds the ViewModelFactory, 1 forces AUTO and requests a connect, and
 * 2 and 3 run the permission-then-connect steps. 4 disconnects, 5 clears the error and starts
 * payment, and any other id requests a connect via task 2.
 */
public final class MainActivityTask implements Function0 {
    public final int id;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        int i = this.id;
        switch (i) {
            case 0:
                // The application context keeps the factory from holding a reference to this
                // activity.
                Context applicationContext = mainActivity.getApplicationContext();
                return new ViewModelFactory(applicationContext);
            case 1:
                mainActivity.getViewModel().setProtocolMode(ProtocolMode.AUTO);
                // The continuation is task 3, which checks the notification permission and VPN
                // consent before connecting.
                mainActivity.getViewModel().onConnectRequested(new MainActivityTask(mainActivity, 3));
                return unit;
            case 2:
                // On API 33 and above, a missing notification permission is requested first. The
                // connect then waits for the launcher result instead of happening here.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    mainActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return unit;
                }
                // prepare returns null only when VPN consent is already granted. Otherwise the
                // system consent screen must complete before connect.
                Intent prepareIntent = VpnService.prepare(mainActivity);
                if (prepareIntent != null) {
                    mainActivity.settingsLauncher.launch(prepareIntent);
                    return unit;
                }
                mainActivity.connect();
                return unit;
            case 3:
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    mainActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return unit;
                }
                Intent strPrepare = VpnService.prepare(mainActivity);
                if (strPrepare != null) {
                    mainActivity.settingsLauncher.launch(strPrepare);
                    return unit;
                }
                mainActivity.connect();
                return unit;
            case 4:
                // The service is told to stop first. The UI state is then reset locally without
                // waiting for the service to confirm.
                Intent action = new Intent(mainActivity, IxviDorService.class).setAction("com.ixvidor.app.DISCONNECT");
                mainActivity.startService(action);
                VpnViewModel viewModel = mainActivity.getViewModel();
                MutableStateFlow mutableStateFlow = viewModel.uiState;
                VpnUiState vpnUiState = (VpnUiState) mutableStateFlow.getValue();
                VpnSessionAssignment vpnSessionAssignment = vpnUiState.activeSession;
                String str = vpnSessionAssignment != null ? vpnSessionAssignment.sessionId : null;
                Job activeJob = viewModel.billingJob;
                // True only when a billing job is still running and no session id is assigned.
                boolean z = activeJob != null && activeJob.isActive() && str == null;
                viewModel.lastRefreshMillis++;
                Long l = vpnUiState.remainingSeconds;
                // A frozen elapsed time wins over the live one. A positive value marks the new
                // state as having elapsed time.
                long jLongValue = l != null ? l.longValue() : vpnUiState.freeAccessRemainingSeconds;
                // The traffic job is cancelled before the state reset, so it cannot overwrite the
                // reset values.
                Job activeJob2 = viewModel.trafficJob;
                if (activeJob2 != null) {
                    activeJob2.cancel(null);
                }
                // Retry until the state update wins the compare-and-set.
                Object value;
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        VpnUiState.copy((VpnUiState) value, z, false, null, null, false, false, null, null, null, null, false,
                        false, null, false, false, false, false, false, false, false, false, null, null, null,
                        false, null, null, null, 0, null, jLongValue > 0L, null, jLongValue, false, null, null, null, false, 0,
                        null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                        null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, "off", false, null, null, null,
                        -1073741842, -49, 61634))) {
                }
                // A stop is reported only when a session id existed. It runs in the view-model
                // scope, so it is cancelled with the ViewModel.
                if (str != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClientStopReporter(viewModel, str, null));
                }
                return unit;
            case 5:
                mainActivity.getViewModel().clearError();
                MainActivity.startPayment(mainActivity);
                return unit;
            default:
                mainActivity.getViewModel().onConnectRequested(new MainActivityTask(mainActivity, 2));
                return unit;
        }
    }
}
