/*
 * Runs VpnViewModel's jobs against the test server from ClientTestBase: best-server choice, the
 * home refresh, connect refusals and superseded connects, referral codes, payments with their
 * pending-order record, and diagnostics. Every test after the first signs in, builds a view model
 * with ViewModelHarness and waits on its state. Where timing matters, the tests launch coroutine
 * jobs themselves in the view model scope, lazily when the job must be stored or altered before it
 * runs.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelKt;
import app.api.ClientTestBase;
import app.coroutines.VpnSettingsAdapter;
import app.receiver.AuthSession;
import app.vpn.PreparedVpnSession;
import app.vpn.ServerSummary;
import app.vpn.VpnDiagnosticReport;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import org.json.JSONObject;
import org.junit.Test;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The view model's jobs against the stand-in server. */
public class VpnViewModelTest extends ClientTestBase {
    /**
     * Passes the id twice and fixes the country and city, so only tier, status and load vary
     * between servers.
     */
    private static ServerSummary server(String id, String tier, String status, int load) {
        return new ServerSummary(id, id, "DE", "City", tier, status, load, 0, 1380, null);
    }

    @Test
    public void theBestServerIsActiveFreeWithoutPremiumFavouriteFirstThenFastest() {
        List<ServerSummary> servers = List.of(server("slow", "free", "active", 5), server("fast", "free", "active", 50),
                server("busy", "free", "active", 90), server("prem", "premium", "active", 0), server("down", "free", "maintenance", 0));
        Map<String, Long> pings = Map.of("slow", 90L, "fast", 20L, "busy", 20L, "prem", 5L, "down", 1L);
        // Without premium, prem is out by tier and down by its maintenance status despite its 1
        // ms; fast is expected over busy at the same 20 ms, the two differing only in load, 50
        // against 90.
        assertEquals("fast", VpnViewModel.chooseBestServer(servers, Set.of(), pings, false));
        // With premium, prem at 5 ms becomes eligible and is the fastest.
        assertEquals("prem", VpnViewModel.chooseBestServer(servers, Set.of(), pings, true));
        // Favourites come before speed: slow at 90 ms beats fast, and the favourite down server is
        // still skipped as inactive.
        assertEquals("slow", VpnViewModel.chooseBestServer(servers, Set.of("slow", "down"), pings, false));
        // With no pings, slow is expected; it is both first in the list and the least loaded.
        assertEquals("slow", VpnViewModel.chooseBestServer(servers, Set.of(), Map.of(), false));
    }

    @Test
    public void aHomeRefreshFillsServersAccountAndAccessAndPicksTheBestServer() throws Exception {
        signIn("home@example.org");
        VpnViewModel vm = ViewModelHarness.newViewModel(context);

        // Waiting on pings as well as loading makes sure the best-server choice has run with
        // measured times.
        VpnUiState state = ViewModelHarness.await(vm, s -> !s.loading && !s.serverPingMillisById.isEmpty());
        assertEquals(5, state.servers.size());
        assertEquals("home@example.org", state.accountEmail);
        assertEquals("not_started", state.trialStatus);
        // A new account has used nothing, so remaining free traffic equals the limit.
        assertTrue(state.freeTrafficLimitBytes > 0 && state.freeTrafficRemainingBytes == state.freeTrafficLimitBytes);
        assertNotNull(state.freeTrafficWindowStartedAt);
        assertFalse(state.premiumActive);
        assertEquals("premium-1m", state.selectedPremiumPlanId);
        assertNotNull(state.referral);
        assertNull(state.errorMessage);
        assertTrue(Set.of("de-fra-1", "nl-ams-1").contains(state.selectedServerId));
        // Recomputing with the static chooser over the same servers and pings must give the
        // selection, tying the refresh to chooseBestServer with no favourites and no premium.
        assertEquals(VpnViewModel.chooseBestServer(state.servers, Set.of(), state.serverPingMillisById, false), state.selectedServerId);
    }

    @Test
    public void aPremiumServerWithoutPremiumIsRefusedWithItsMessage() throws Exception {
        signIn("free@example.org");
        VpnViewModel vm = ViewModelHarness.newViewModel(context);
        VpnUiState loaded = ViewModelHarness.await(vm, s -> !s.loading && !s.servers.isEmpty());
        ServerSummary premium = loaded.servers.stream().filter(s -> s.id.equals("fi-hel-1")).findFirst().get();

        VpnSettingsAdapter select = new VpnSettingsAdapter(1, vm, VpnViewModel.class, "selectServer", "selectServer(Ljava/lang/String;)V", 0, 7);
        // Going through ItemClickAction and the adapter acts like a list tap; the premium server
        // is still selected and auto selection turned off, but the prompt and the refusal message
        // are raised.
        new ItemClickAction(select, premium, 0).invoke();
        VpnUiState picked = vm.uiState.getValue();
        assertEquals("fi-hel-1", picked.selectedServerId);
        assertFalse(picked.autoSelectServer);
        assertTrue(picked.premiumPromptVisible);
        assertEquals("Этот сервер доступен только с премиумом", picked.errorMessage);

        // The error is cleared first, so the assertion below shows the connect request set it
        // again itself.
        vm.clearError();
        boolean[] connected = {false};
        // The callback takes the place of starting the tunnel; it runs synchronously when the
        // request passes its checks, so the flag can be read right after.
        vm.onConnectRequested(() -> {
            connected[0] = true;
            return Unit.INSTANCE;
        });
        assertFalse(connected[0]);
        assertTrue(vm.uiState.getValue().premiumPromptVisible);
        assertEquals("Этот сервер доступен только с премиумом", vm.uiState.getValue().errorMessage);

        // Selecting the free de-fra-1 server lets the same request pass and leaves no error.
        new ItemClickAction(select, loaded.servers.stream().filter(s -> s.id.equals("de-fra-1")).findFirst().get(), 0).invoke();
        vm.onConnectRequested(() -> {
            connected[0] = true;
            return Unit.INSTANCE;
        });
        assertTrue(connected[0]);
        assertNull(vm.uiState.getValue().errorMessage);

        // Without premium, spent free traffic refuses a free server too.
        server.setTrafficUsed("free@example.org", server.freeTrafficLimitBytes);
        // initSession refreshes the account so the view model sees the spent traffic; the wait is
        // on remaining bytes reaching 0.
        vm.initSession();
        ViewModelHarness.await(vm, s -> !s.loading && s.freeTrafficRemainingBytes == 0L);
        connected[0] = false;
        vm.onConnectRequested(() -> {
            connected[0] = true;
            return Unit.INSTANCE;
        });
        assertFalse(connected[0]);
        assertEquals("Лимит бесплатного трафика исчерпан", vm.uiState.getValue().errorMessage);
    }

    @Test
    public void aConnectPreparesASessionAndASupersededOneIsStopped() throws Exception {
        signIn("connect@example.org");
        VpnViewModel vm = ViewModelHarness.newViewModel(context);
        VpnUiState state = ViewModelHarness.await(vm, s -> !s.loading && !s.servers.isEmpty());
        PreparedVpnSession[] prepared = {null};

        // A newer request (connectRequestId moved on before this one runs) cancels its session on the server.
        kotlinx.coroutines.Job superseded = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new ConnectCoroutine(vm, "nl-ams-1", "android-old", "Old", "free", state, vm.connectRequestId, session -> {
                    throw new AssertionError("a superseded connect must not start the tunnel");
                }, null));
        vm.connectRequestId++;
        // The job must end without calling its tunnel callback, leaving the connection off and no
        // error shown.
        superseded.start();
        awaitTrue(() -> !superseded.isActive());
        assertEquals("off", vm.uiState.getValue().connectionState);
        assertNull(vm.uiState.getValue().errorMessage);
        // The server made that session (the trial started with it) and has ended it again.
        vm.initSession();
        // A trial now active shows the server did create the superseded session, and the empty
        // session list shows it was ended.
        VpnUiState refreshed = ViewModelHarness.await(vm, s -> !s.loading && s.trialStatus.equals("active"));
        assertTrue(refreshed.activeSessions.isEmpty());

        // The free plan allows one device, so this succeeds only because the superseded session was stopped.
        vm.connectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new ConnectCoroutine(vm, "de-fra-1",
                "android-test", "Pixel", "free", state, vm.connectRequestId, session -> {
                    prepared[0] = session;
                    return Unit.INSTANCE;
                }, null));
        // Started lazily, so that the job is stored before it can finish and clear itself.
        vm.connectJob.start();
        // The connect job clears vm.connectJob itself when done, so both the prepared session and
        // a null job are awaited.
        awaitTrue(() -> prepared[0] != null && vm.connectJob == null);
        VpnUiState connecting = vm.uiState.getValue();
        assertEquals("connecting", connecting.connectionState);
        // The state holds the very assignment object handed to the callback.
        assertSame(prepared[0].assignment, connecting.activeSession);
        assertNull(connecting.errorMessage);
        // 44 Base64 characters is the padded encoding of 32 bytes.
        assertEquals(44, prepared[0].privateKeyBase64.length());
        // No stop reason means the server left this session running.
        assertNull(server.stopReason(prepared[0].assignment.sessionId));
    }

    @Test
    public void aReferralCodeUpdatesTheState() throws Exception {
        signIn("inviter@example.org");
        // The inviter's code is read from its state once the referral loads; the second account
        // then applies it.
        String code = ViewModelHarness.await(ViewModelHarness.newViewModel(context), s -> s.referral != null).referral.code;
        signIn("friend@example.org");
        VpnViewModel vm = ViewModelHarness.newViewModel(context);
        ViewModelHarness.await(vm, s -> s.referral != null && !s.loading);

        VpnSettingsAdapter apply = new VpnSettingsAdapter(1, vm, VpnViewModel.class, "applyReferralCode", "applyReferralCode(Ljava/lang/String;)V", 0, 12);
        // The code is sent with spaces around it, its first two characters lower-cased and a dash
        // after them; the assertions expect it to be accepted as the original code.
        apply.invoke(" " + code.substring(0, 2).toLowerCase() + "-" + code.substring(2) + " ");
        // referralBusy is set synchronously before the request completes and cleared when the
        // result arrives.
        assertTrue(vm.uiState.getValue().referralBusy);
        VpnUiState state = ViewModelHarness.await(vm, s -> !s.referralBusy);
        assertEquals(code, state.referral.appliedCode);
        assertFalse(state.referral.canApplyCode);
        assertTrue(state.referralMessage, state.referralMessage.startsWith("Код принят"));
    }

    @Test
    public void aPaymentStartsAnOrderAndRestoringKeepsTheUnpaidOrderPending() throws Exception {
        signIn("buyer@example.org");
        VpnViewModel vm = ViewModelHarness.newViewModel(context);
        ViewModelHarness.await(vm, s -> s.selectedPremiumPlanId != null);
        // The pending order is stored in this preferences file under the signed-in user id, as a
        // JSON object with the idempotency key and order id.
        SharedPreferences prefs = context.getSharedPreferences("skipper_payment_pending", 0);
        String key = AuthSession.getUserId(context);
        String[] opened = {null};
        String idempotencyKey = UUID.randomUUID().toString();

        // Starts at once; the callback receives the checkout URL the view model would open.
        vm.pendingPaymentJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentOrderCreator(vm,
                idempotencyKey, "receipt@example.org", prefs, key, url -> {
                    opened[0] = url;
                    return Unit.INSTANCE;
                }, null));
        awaitTrue(() -> opened[0] != null);
        String orderId = server.lastOrderId("buyer@example.org");
        // The opened URL is the server's checkout page for the order it last created for this
        // account.
        assertEquals(server.baseUrl() + "/checkout/" + orderId, opened[0]);
        JSONObject pending = new JSONObject(prefs.getString(key, ""));
        assertEquals(idempotencyKey, pending.getString("key"));
        assertEquals(orderId, pending.getString("orderId"));

        // With the order still unpaid, restoring must leave it pending on the server, keep the
        // local record and grant nothing.
        vm.restorePendingPurchase();
        awaitTrue(() -> !vm.pendingPaymentJob.isActive());
        assertEquals("pending", server.orderStatus(orderId));
        assertTrue(prefs.contains(key));
        assertFalse(vm.uiState.getValue().premiumActive);

        server.markOrderPaid(orderId);
        // After the server marks the order paid, restoring grants premium and deletes the pending
        // record.
        vm.restorePendingPurchase();
        VpnUiState premium = ViewModelHarness.await(vm, s -> s.premiumActive);
        assertFalse(prefs.contains(key));
        // FlowStarter hands the new access end to the expiry reminders.
        SharedPreferences expiry = context.getSharedPreferences("skipper_access_expiry", 0);
        // The expiry record is written asynchronously, so it is awaited; its end time must match
        // the premium expiry in the state.
        awaitTrue(() -> "premium".equals(expiry.getString("kind", null)));
        assertEquals(premium.premiumExpiresAt, expiry.getString("expires_at", null));
    }

    @Test
    public void diagnosticsProduceAReport() throws Exception {
        signIn("check@example.org");
        VpnViewModel vm = ViewModelHarness.newViewModel(context);
        // The job gets the view model's own connection manager, so the report reflects the
        // current, disconnected tunnel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunDiagnosticsJob(vm, vm.connectionManager, null));

        VpnDiagnosticReport report = ViewModelHarness.await(vm, s -> s.diagnosticReport != null).diagnosticReport;
        assertTrue(report.apiReachable);
        assertNotNull(report.apiLatencyMillis);
        // The test server is reached over loopback, so that is the address it reports.
        assertEquals("127.0.0.1", report.observedIp);
        assertEquals("off", report.tunnelState);
        assertFalse(report.vpnNetworkPresent);
        // The running flag is already cleared by the time the report is in the state.
        assertFalse(vm.uiState.getValue().diagnosticsRunning);
    }
}
