/*
 * No-argument callback for MainActivity whose id selects the action. Id 0 supplies the view model
 * factory, 1 resets the protocol to AUTO and requests a connect, and 2 and 3 run the permission,
 * consent and connect chain. Id 4 disconnects and resets the UI state, 5 clears the error and
 * starts payment, and any other id requests a connect. Case 1 and the default hand
 * onConnectRequested a new task with id 3 or 2 to run that chain.
 */
package app.receiver;

import android.content.Intent;
import android.content.pm.PackageManager;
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

public final class MainActivityTask implements Function0 {
    public final int id;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.id) {
            case 0:
                // Returns the factory rather than Unit, so the caller of id 0 gets the object
                // back.
                return new ViewModelFactory(activity.getApplicationContext());
            case 1:
                activity.getViewModel().setProtocolMode(ProtocolMode.AUTO);
                activity.getViewModel().onConnectRequested(new MainActivityTask(activity, 3));
                return unit;
            case 2:
                // On Android 13 and later, notification permission is checked first; this run only
                // launches the request and returns without reaching consent or connect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return unit;
                }
                // prepare returns an intent while VPN consent is still needed and null once it is
                // given, in which case connect runs straight away.
                Intent prepareIntent = VpnService.prepare(activity);
                if (prepareIntent != null) {
                    activity.vpnConsentLauncher.launch(prepareIntent);
                    return unit;
                }
                activity.connect();
                return unit;
            case 3:
                // The same order as id 2: notification permission, then VPN consent, then connect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return unit;
                }
                Intent consentIntent = VpnService.prepare(activity);
                if (consentIntent != null) {
                    activity.vpnConsentLauncher.launch(consentIntent);
                    return unit;
                }
                activity.connect();
                return unit;
            case 4:
                // The service is told to disconnect first, and the state reset below does not wait
                // for it.
                activity.startService(new Intent(activity, IxviDorService.class).setAction("com.ixvidor.app.DISCONNECT"));
                VpnViewModel viewModel = activity.getViewModel();
                MutableStateFlow uiState = viewModel.uiState;
                VpnUiState state = (VpnUiState) uiState.getValue();
                VpnSessionAssignment session = state.activeSession;
                String sessionId = session != null ? session.sessionId : null;
                Job connectJob = viewModel.connectJob;
                // True only when a connect job is still running and no session id is assigned.
                boolean stillConnecting = connectJob != null && connectJob.isActive() && sessionId == null;
                viewModel.connectRequestId++;
                Long remainingSeconds = state.remainingSeconds;
                // The session's remaining seconds win over the free-access ones. A positive value
                // keeps the reward access ready in the new state.
                long remaining = remainingSeconds != null ? remainingSeconds.longValue() : state.freeAccessRemainingSeconds;
                // The traffic job is cancelled, with no cause, before the state is reset.
                Job trafficJob = viewModel.trafficJob;
                if (trafficJob != null) {
                    trafficJob.cancel(null);
                }
                // Retry until the state update wins the compare-and-set.
                Object value;
                // The same remaining value feeds the positive flag and the count: session
                // remainingSeconds 90 gives true and 90, while null remainingSeconds with 0
                // free-access seconds gives false and 0.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        VpnUiState.copy((VpnUiState) value, stillConnecting, false, null, null, false, false, null, null, null, null, false,
                        false, null, false, false, false, false, false, false, false, false, null, null, null,
                        false, null, null, null, 0, null, remaining > 0L, null, remaining, false, null, null, null, false, 0,
                        null, null, null, null, null, null, null, false, null, 0, null, 0L, 0L, 0L, 0L, 0, null, 0,
                        null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, "off", false, null, null, null,
                        -1073741842, -49, 61634))) {
                }
                // Only a session that had an id is reported through ClientStopReporter, in the
                // view model scope.
                if (sessionId != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClientStopReporter(viewModel, sessionId, null));
                }
                return unit;
            case 5:
                activity.getViewModel().clearError();
                // The error is cleared before payment starts so an old message does not stay on
                // screen.
                MainActivity.startPayment(activity);
                return unit;
            default:
                // Any other id requests a connect with a task that runs the id 2 chain.
                activity.getViewModel().onConnectRequested(new MainActivityTask(activity, 2));
                return unit;
        }
    }
}
