package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.auth.HomeData;
import app.vpn.PremiumPlan;
import app.vpn.PublicConfig;
import app.vpn.ReferralState;
import app.vpn.ServerSummary;
import app.vpn.UserState;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;

public class AccountTest extends ClientTestBase {
    /**
     * A new app.auth.ApiClient around the test's client on each call; fetchHome,
     * measureServerLatencies, checkPaymentStatus and the referral call go through it.
     */
    private app.auth.ApiClient repository() {
        return new app.auth.ApiClient(api);
    }

    @Test
    public void homeDataIsParsed() throws Exception {
        String userId = signIn("eve@example.com").getString("userId");
        HomeData home = await(c -> repository().fetchHome(c));
        PublicConfig config = home.publicConfig;
        assertEquals(24, config.popupFrequencyHours);
        // premiumPlans and servers come back as raw lists here, so each element is cast before its
        // fields are read.
        assertEquals("premium-1m", ((PremiumPlan) ((List) config.premiumPlans).get(0)).id);
        assertEquals(5, home.servers.size());
        ServerSummary premium = (ServerSummary) home.servers.get(2);
        assertEquals("premium", premium.tier);
        assertEquals(server.baseUrl() + "/health?server=fi-hel-1", premium.healthCheckUrl);
        assertEquals("maintenance", ((ServerSummary) home.servers.get(4)).status);
        UserState user = home.user;
        assertEquals(userId, user.userId);
        assertFalse(user.premium.active);
        assertEquals("not_started", user.trial.status);
        assertEquals(1L << 30, user.traffic.remainingBytes);
        assertEquals(8, user.referral.code.length());
    }

    @Test
    public void serverLatenciesComeFromEachHealthCheck() throws Exception {
        signIn("fay@example.com");
        List servers = await(c -> api.fetchServers(c));
        // Latencies are keyed by server id, one health check per server from the list above.
        Map<String, Long> latencies = await(c -> repository().measureServerLatencies(servers, c));
        assertTrue(latencies.get("de-fra-1") >= 1L);
        assertNull(latencies.get("pl-waw-1")); // the server under maintenance fails its health check
    }

    @Test
    public void aFriendsReferralCodeIsApplied() throws Exception {
        signIn("gus@example.com");
        // The friend's code is read while the first account is signed in; the second signIn saves
        // a new session, and the calls after it use that session.
        String friendsCode = this.<UserState>await(c -> api.fetchAccount(c)).referral.code;
        signIn("hal@example.com");
        // The code is sent in lower case, yet the asserts expect it back in its original case.
        ReferralState referral = await(c -> repository().api.applyReferralCode(friendsCode.toLowerCase(), c));
        assertEquals(friendsCode, referral.appliedCode);
        assertFalse(referral.canApplyCode);
        assertEquals(friendsCode, this.<UserState>await(c -> api.fetchAccount(c)).referral.appliedCode);
    }

    @Test
    public void anOrderIsCreatedAndStaysUnpaid() throws Exception {
        signIn("ida@example.com");
        String key = UUID.randomUUID().toString();
        JSONObject order = await(c -> api.createOrder("premium-1m", key, null, c));
        assertEquals("pending", order.getString("status"));
        // A second createOrder with the same idempotency key returns the first order's id instead
        // of a new order.
        assertEquals(order.getString("id"), this.<JSONObject>await(c -> api.createOrder("premium-1m", key, null, c)).getString("id"));
        String id = order.getString("id");
        // Nothing pays the order, so its status stays pending and the account stays non-premium.
        JSONObject status = await(c -> repository().checkPaymentStatus(id, c));
        assertEquals("pending", status.getString("status"));
        assertFalse(this.<UserState>await(c -> api.fetchAccount(c)).premium.active);
    }

    @Test
    public void attemptsStartWithTheLastGoodBase() throws Exception {
        String fallback = "https://api.service.example/client";
        EndpointLoader loader = new EndpointLoader(context);
        // Invoking the task yields the list of attempts; bases keeps only each attempt's base URL,
        // in order.
        ActionTask attempts = new ActionTask(loader, 0, new NetworkRouter(context));
        assertEquals(List.of(server.baseUrl(), fallback), bases(attempts));
        // commit writes synchronously, so the next invoke already reads the remembered fallback
        // and puts it first.
        loader.prefs.edit().putString("last_good_base", fallback).commit();
        assertEquals(List.of(fallback, server.baseUrl()), bases(attempts));
        // Cleared so the remembered value checked at the end can only come from the request that
        // follows.
        loader.prefs.edit().remove("last_good_base").commit();
        signIn("jo@example.com");
        await(c -> api.fetchPublicConfig(c)); // the base that answered is remembered
        assertEquals(server.baseUrl(), loader.prefs.getString("last_good_base", null));
    }

    private static List<String> bases(ActionTask task) {
        return ((List<ApiAttempt>) task.invoke()).stream().map(a -> a.baseUrl).collect(java.util.stream.Collectors.toList());
    }
}
