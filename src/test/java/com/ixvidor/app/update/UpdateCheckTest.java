/*
 * Checks that an update-required answer, fetched after the UpdateCheckReceiver broadcast fires,
 * reaches VpnViewModel's UI state as its updateRequiredMessage. The view model is created before
 * the broadcast so that it exists when the answer arrives. The test then waits on the receiver's
 * pending result and polls the state, idling the main looper between reads.
 */
package com.ixvidor.app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.api.ClientTestBase;
import app.ui.ViewModelFactory;
import app.ui.VpnUiState;
import app.ui.VpnViewModel;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

/** The update alarm's broadcast: the backend no longer serves this build, and the running app shows its message. */
public class UpdateCheckTest extends ClientTestBase {
    @Test
    public void anUpdateRequiredAnswerReachesTheUpdateDialog() throws Exception {
        // The minimum must exceed the build the app reports, so that the check refuses this build.
        server.minimumAppBuild = 30; // the app sends X-Skipper-App: android/29
        Application app = ApplicationProvider.getApplicationContext();
        VpnViewModel vm = (VpnViewModel) new ViewModelFactory(app).create(VpnViewModel.class);

        Intent alarm = new Intent(app, UpdateCheckReceiver.class);
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver instance is found among the registered receivers so that its shadow can be
        // reached; findFirst().get() throws if no UpdateCheckReceiver is registered.
        BroadcastReceiver receiver = shadowOf(app).getRegisteredReceivers().stream().map(ShadowApplication.Wrapper::getBroadcastReceiver)
                .filter(r -> r instanceof UpdateCheckReceiver).findFirst().get();
        // The broadcast only counts as done when its PendingResult finishes. get with a timeout
        // blocks for up to ten seconds and throws TimeoutException if it does not finish.
        ShadowBroadcastPendingResult pending = Shadow.extract(shadowOf(receiver).getOriginalPendingResult());
        pending.getFuture().get(10, TimeUnit.SECONDS); // the task finished the broadcast

        // The message reaches the LiveData after the broadcast work ends. The loop polls every 20
        // ms for up to 10 s of wall time, idling the main looper each round so queued posts run.
        // On timeout it falls through, and the assertion reports the null message.
        long deadline = System.currentTimeMillis() + 10_000L;
        VpnUiState state = vm.uiState.getValue();
        while (state.updateRequiredMessage == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20L);
            shadowOf(Looper.getMainLooper()).idle();
            state = vm.uiState.getValue();
        }
        assertEquals("This version of the app is no longer supported. Download the new version to keep using the VPN.",
                state.updateRequiredMessage);
    }
}
