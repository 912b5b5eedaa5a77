package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.ixvidor.app.vpn.IxviDorService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The system's part for the VPN service: Robolectric only records the intents the app starts services with, so each one
 * for IxviDorService is handed to one running instance, made with a ServiceController on the first (and again after
 * the service stopped itself).
 */
public final class ServiceHost implements Runnable {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ServiceController<IxviDorService> controller;
    private int startId;

    /** The user has allowed the app's notifications and, on the system's consent screen, its VPN. */
    public ServiceHost() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowVpnService.setPrepareResult(null);
    }

    /** Passes on the intents started since the last call. */
    @Override
    public void run() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null || !IxviDorService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            if (controller != null && shadowOf(controller.get()).isStoppedBySelf()) {
                stop();
            }
            controller = controller == null ? Robolectric.buildService(IxviDorService.class, intent).create() : controller.withIntent(intent);
            controller.startCommand(0, ++startId);
        }
    }

    /** The running service, or null. */
    public IxviDorService service() {
        return controller == null ? null : controller.get();
    }

    public void stop() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
    }
}
