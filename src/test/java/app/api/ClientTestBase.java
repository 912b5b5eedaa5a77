package app.api;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import app.auth.SettingsLauncher;
import app.receiver.AuthSession;
import app.util.AppHelpers;
import data.AuthStore;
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

/** The stand-in server on a free port, the key-store stand-in, and the API client as the app builds it. */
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
        api = AppHelpers.createSession(context, new AuthStore(context, null, 0), new SettingsLauncher(0, context));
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
}
