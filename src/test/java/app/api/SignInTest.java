package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import app.auth.TokenCrypto;
import app.receiver.AuthSession;
import app.ui.RequestChallenge;
import app.ui.SubmitCodeJob;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;

public class SignInTest extends ClientTestBase {
    /**
     * JUnit makes a new instance for each test, so every test starts from these values.
     */
    private final MutableState<Boolean> loading = state(false);
    private final MutableState<String> error = state(null);
    private final MutableState<String> email = state("  ann@example.com ");
    private final MutableState<String> challengeId = state("");
    private final MutableState<String> code = state("");
    private final MutableLongState retryAt = SnapshotLongStateKt.mutableLongStateOf(0L);

    private RequestChallenge requestCode() {
        // A new job on each call, sharing this test's states; it is run through invoke as an
        // awaited suspend call.
        return new RequestChallenge(api, context, "fallback", loading, error, email, challengeId, state("x"), retryAt);
    }

    @Test
    public void aCodeIsRequestedAndOnlyTheRightOneSignsIn() throws Exception {
        long before = System.currentTimeMillis();
        await(requestCode()::invoke);
        assertTrue(challengeId.getValue().startsWith("chl-"));
        // retryAt is set at least 60 s past the moment the request started.
        assertTrue(retryAt.getLongValue() >= before + 60_000L);
        String right = server.lastCode("ann@example.com");
        boolean[] done = {false};
        SubmitCodeJob submit = new SubmitCodeJob(api, context, () -> { done[0] = true; return Unit.INSTANCE; }, "fallback",
                loading, error, challengeId, code, email);

        // A wrong code of the same length, differing only in the first character: "482913" becomes
        // "082913", "082913" becomes "182913".
        code.setValue(right.charAt(0) == '0' ? "1" + right.substring(1) : "0" + right.substring(1));
        await(submit::invoke);
        // The wrong code leaves an error, never calls the done callback and saves no session.
        assertEquals("Wrong code", error.getValue());
        assertFalse(done[0]);
        assertNull(AuthSession.loadSession(context));

        code.setValue(right);
        await(submit::invoke);
        assertTrue(done[0]);
        // After a successful sign-in the code field is cleared.
        assertEquals("", code.getValue());
        assertTrue(AuthSession.authState.getValue());
        assertEquals("ann@example.com", AuthSession.getSavedEmail(context));
    }

    @Test
    public void aSecondRequestWithinTheCooldownIsRateLimited() throws Exception {
        // Raised above the 60 s floor so the asserted window shows the server's value was used;
        // restored in finally.
        server.resendCooldownSeconds = 90;
        try {
            email.setValue("bob@example.com");
            await(requestCode()::invoke);
            // Clears the wait the first request set, so the job sends the second request and meets
            // the server's cooldown.
            retryAt.setLongValue(0L);
            long before = System.currentTimeMillis();
            await(requestCode()::invoke);
            assertEquals("Wait before requesting another code", error.getValue());
            // RATE_LIMITED keeps the server's retryAfterSeconds (about 90 s), never less than 60 s
            assertTrue(retryAt.getLongValue() >= before + 85_000L && retryAt.getLongValue() <= before + 91_000L);
            // loading is reset even when the request fails.
            assertFalse(loading.getValue());
        } finally {
            server.resendCooldownSeconds = 60;
        }
    }

    @Test
    public void theSessionIsSavedEncryptedAndReadBack() throws Exception {
        String token = signIn("cy@example.com").getString("sessionToken");
        SharedPreferences prefs = context.getSharedPreferences("onetap_auth", Context.MODE_PRIVATE);
        String stored = prefs.getString("encrypted_email_session_v1", null);
        assertNotNull(stored);
        // The token must not appear in plain text; the stored value has exactly two dot-separated
        // parts.
        assertFalse(stored.contains(token));
        assertEquals(2, stored.split("\\.").length);
        // Decrypting gives back JSON whose token field is the session token.
        assertEquals(token, new JSONObject(TokenCrypto.decrypt(stored)).getString("token"));
        assertEquals(token, AuthSession.requireToken(context));
        assertEquals("cy@example.com", AuthSession.loadSession(context).getString("email"));
    }

    @Test
    public void a401SignsOut() throws Exception {
        signIn("dee@example.com");
        // This first call succeeds, so the 401 below comes from the logout and not from a bad
        // sign-in.
        await(c -> api.fetchAccount(c));
        await(c -> api.logout(c)); // the server forgets the token; the app still holds it
        ApiException refused = assertThrows(ApiException.class, () -> await(c -> api.fetchAccount(c)));
        assertEquals(401, refused.statusCode);
        assertFalse(AuthSession.authState.getValue());
        assertNull(AuthSession.loadSession(context));
    }
}
