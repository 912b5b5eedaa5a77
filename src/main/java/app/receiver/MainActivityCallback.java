package app.receiver;

import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResult;

import com.ixvidor.app.MainActivity;


/**
 * Handles activity results. id 0 follows the notification permission request, and any other id
 * follows the VPN consent screen.
 */
public final class MainActivityCallback implements androidx.activity.result.ActivityResultCallback {
    public final int id;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        handleResult(obj);
    }

    public final void handleResult(Object obj) {
        MainActivity mainActivity = this.activity;
        int i = this.id;
        switch (i) {
            case 0:
                // The permission result is ignored. Connect goes ahead either way, and only VPN
                // consent is still required.
                Intent strPrepare = VpnService.prepare(mainActivity);
                if (strPrepare != null) {
                    mainActivity.settingsLauncher.launch(strPrepare);
                    break;
                } else {
                    mainActivity.connect();
                    break;
                }
            default:
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. Any other code, including a cancel, shows an error
                // instead of connecting.
                if (result.getResultCode() == -1) {
                    mainActivity.connect();
                    break;
                } else {
                    mainActivity.getViewModel().setErrorMessage(mainActivity.getString(2131492955));
                    break;
                }
        }
    }
}
