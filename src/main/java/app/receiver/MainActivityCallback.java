/*
 * Activity result callback whose id selects the behaviour. Id 0 ignores its result and moves on to
 * VPN consent. Any other id reads the VPN consent result. Both paths end in MainActivity.connect
 * when no further step is needed.
 */
package app.receiver;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResult;

import com.ixvidor.app.MainActivity;
import com.ixvidor.app.R;

public final class MainActivityCallback implements androidx.activity.result.ActivityResultCallback {
    public final int id;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        handleResult(result);
    }

    public final void handleResult(Object resultArg) {
        MainActivity activity = this.activity;
        switch (this.id) {
            case 0:
                // Whatever the incoming result, the flow continues; prepare returns null once VPN
                // consent is already granted, and connect then runs at once.
                Intent consentIntent = VpnService.prepare(activity);
                if (consentIntent != null) {
                    activity.vpnConsentLauncher.launch(consentIntent);
                    break;
                } else {
                    activity.connect();
                    break;
                }
            default:
                // Other ids expect an ActivityResult, and any other type fails with
                // ClassCastException.
                ActivityResult result = (ActivityResult) resultArg;
                // Any code other than RESULT_OK, including a cancel, shows an error instead of
                // connecting.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.connect();
                    break;
                } else {
                    activity.getViewModel().setErrorMessage(activity.getString(R.string.vpn_permission_denied));
                    break;
                }
        }
    }
}
