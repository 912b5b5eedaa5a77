package com.ixvidor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import app.Screen;
import app.api.ClientTestBase;
import app.ui.VpnViewModel;
import java.time.Duration;
import java.util.UUID;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The OPEN_PREMIUM intent (the reminders' and alerts' tap) opens the premium prompt, for a user without premium only. */
public class OpenPremiumTest extends ClientTestBase {
    static final Duration TIMEOUT = Duration.ofSeconds(20);

    @Test
    public void aFreeUserGetsThePrompt() throws Exception {
        signIn("free@example.org");
        assertTrue(openPremium(false));
    }

    @Test
    public void aPremiumUserDoesNot() throws Exception {
        signIn("paid@example.org");
        await(c -> api.createOrder("premium-1m", UUID.randomUUID().toString(), null, c));
        server.markOrderPaid(server.lastOrderId("paid@example.org"));
        assertFalse(openPremium(true));
    }

    /** Starts the app, lets the account load, sends OPEN_PREMIUM; tells whether the prompt is then shown. */
    private boolean openPremium(boolean premium) {
        // The refresh's own prompt is not due for a while.
        context.getSharedPreferences("onetap_client_preferences", Context.MODE_PRIVATE).edit()
                .putLong("premium_prompt_last_shown_at", System.currentTimeMillis()).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        VpnViewModel vm = controller.get().getViewModel();
        Screen screen = new Screen(controller.get());
        screen.waitUntil(() -> !vm.uiState.getValue().servers.isEmpty() && vm.uiState.getValue().premiumActive == premium, TIMEOUT);
        assertFalse(vm.uiState.getValue().premiumPromptVisible);
        controller.newIntent(new Intent("com.ixvidor.app.action.OPEN_PREMIUM"));
        screen.settle(Duration.ofSeconds(2));
        return vm.uiState.getValue().premiumPromptVisible;
    }
}
