package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import apiserver.ApiServer;
import app.receiver.AuthSession;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.function.Predicate;
import org.json.JSONObject;

/** The stand-in server, a signed-in account, and view models made the way MainActivityTask(0) makes them. */
final class ViewModelHarness {
    private ViewModelHarness() {
    }

    /** Starts the server and points the client at it; installs the device key store stand-in. */
    static ApiServer startServer() throws Exception {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new keystore.AndroidKeyStoreProvider());
        }
        ApiServer server = ApiServer.start(0);
        System.setProperty("ixvidor.api.base", server.baseUrl());
        return server;
    }

    /** Signs in by e-mail code (the code read from the server's mailbox) and stores the session as the app does. */
    static void signIn(Context context, ApiServer server, String email) throws Exception {
        JSONObject challenge = post(server, "/api/v1/auth/email/request", new JSONObject().put("email", email));
        JSONObject session = post(server, "/api/v1/auth/email/verify",
                new JSONObject().put("challengeId", challenge.getString("challengeId")).put("code", server.lastCode(email)));
        AuthSession.saveSession(context, email, session);
    }

    static VpnViewModel newViewModel(Context context) {
        return (VpnViewModel) new ViewModelFactory(context).create(VpnViewModel.class);
    }

    /** Runs the main looper until the state matches, for at most thirty seconds. */
    static VpnUiState await(VpnViewModel viewModel, Predicate<VpnUiState> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            VpnUiState state = viewModel.uiState.getValue();
            if (condition.test(state)) {
                return state;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("state never matched: " + state);
            }
            Thread.sleep(20L);
        }
    }

    /** Runs the main looper until the check holds, for at most thirty seconds. */
    static void awaitTrue(java.util.function.BooleanSupplier check) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000L;
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition never held");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }

    private static JSONObject post(ApiServer server, String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
