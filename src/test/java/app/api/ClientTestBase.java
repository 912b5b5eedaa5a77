package app.api;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import app.auth.SettingsLauncher;
import app.receiver.AuthSession;
import app.util.AppHelpers;
import data.AuthStore;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import keystore.AndroidKeyStoreProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in server on a free port, the key-store stand-in, the API client as the app builds it, and waits on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class ClientTestBase {
    protected static ApiServer server;
    protected Context context;
    protected ApiClient api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpClient() {
        AndroidKeyStoreProvider.install();
        System.setProperty("ixvidor.api.base", server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        api = AppHelpers.createApiClient(context, new AuthStore(context, null, 0), new SettingsLauncher(0, context));
    }

    /** A suspend call, given its continuation. */
    protected interface Call<T> {
        Object run(Continuation<? super T> continuation);
    }

    /** Runs a suspend call to its end. */
    protected static <T> T await(Call<T> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super T>, Object>) (scope, c) -> call.run(c));
    }

    protected static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Signs in by e-mail code (the code read where the server "mails" it) and saves the session; returns the answer. */
    protected JSONObject signIn(String email) throws Exception {
        JSONObject challenge = await(c -> api.requestEmailCode(email, c));
        String challengeId = challenge.getString("challengeId");
        JSONObject verified = await(c -> api.verifyEmailCode(challengeId, server.lastCode(email), c));
        AuthSession.saveSession(context, email, verified);
        return verified;
    }

    /** A request to the stand-in as any HTTP client sends it, with this bearer token; the JSON body is optional. */
    protected static JSONObject call(String method, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Runs the main looper until the check holds, for at most thirty seconds. */
    protected static void awaitTrue(BooleanSupplier check) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000L;
        while (!check.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition never held");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
    }
}
