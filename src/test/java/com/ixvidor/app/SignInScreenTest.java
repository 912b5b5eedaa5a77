/*
 * Walks the sign-in screen through MainActivity from a fresh start: sending a code and signing in
 * with it. It also covers the error paths for a malformed address, a wrong code and a repeat send
 * inside the cooldown. Each test starts a new activity and settles it first, so the prompt is on
 * screen before typing.
 */
package com.ixvidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.Screen;
import app.api.ClientTestBase;
import app.receiver.AuthSession;
import app.ui.VpnUiState;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Sign-in by e-mail code through MainActivity, as a user meets it, against the backend stand-in. */
public class SignInScreenTest extends ClientTestBase {
    /**
     * While this prompt shows, the user is not signed in.
     */
    static final String PROMPT = "Войдите по почте: мы отправим код на ваш адрес";
    static final Duration TIMEOUT = Duration.ofSeconds(20);
    MainActivity activity;
    Screen screen;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new Screen(activity);
        screen.settle(TIMEOUT);
    }

    /**
     * Waits for the code field, which appears only once the send went through.
     */
    private void sendCode(String email) {
        screen.type("Почта", email);
        assertTrue(screen.dump(), screen.tap("Получить код"));
        screen.waitUntil(() -> screen.shows("Код"), TIMEOUT);
    }

    @Test
    public void theSignInScreenShows() {
        assertFalse(AuthSession.authState.getValue());
        assertTrue(screen.shows(PROMPT));
        assertTrue(screen.shows("Почта"));
        assertTrue(screen.shows("Получить код"));
    }

    @Test
    public void anEmailAndSendMakeTheStandInIssueACode() {
        sendCode("ann@example.com");
        assertNotNull(server.lastCode("ann@example.com"));
        assertTrue(screen.shows("Введите код из письма"));
    }

    @Test
    public void theCodeSignsInAndTheSignedInHostIsReached() {
        sendCode("bob@example.com");
        screen.type("Код", server.lastCode("bob@example.com"));
        assertTrue(screen.tap("Войти"));
        screen.waitUntil(() -> !screen.shows(PROMPT), TIMEOUT);
        assertTrue(AuthSession.authState.getValue());
        // Sign-in also stores the address, read back through AuthSession.
        assertEquals("bob@example.com", AuthSession.loadEmail(activity));
        // The signed-in host: the main screen, which loads the account and the server list.
        screen.waitUntil(() -> screen.shows("Подключить") && screen.shows("Главная"), TIMEOUT);
        screen.waitUntil(() -> !((VpnUiState) activity.getViewModel().uiState.getValue()).servers.isEmpty(), TIMEOUT);
    }

    @Test
    public void aMalformedEmailShowsItsMessage() {
        screen.type("Почта", "cy@example");
        assertTrue(screen.tap("Получить код"));
        screen.waitUntil(() -> screen.shows("Enter a valid e-mail address"), TIMEOUT);
        // No code was issued for the rejected address, and the screen stayed on the address step.
        assertNull(server.lastCode("cy@example"));
        assertFalse(screen.shows("Код"));
    }

    @Test
    public void aWrongCodeShowsItsMessage() {
        sendCode("dee@example.com");
        String right = server.lastCode("dee@example.com");
        // Builds a wrong code of the same length by changing the first digit: 123456 becomes
        // 023456, and 012345 becomes 112345.
        screen.type("Код", right.startsWith("0") ? "1" + right.substring(1) : "0" + right.substring(1));
        assertTrue(screen.tap("Войти"));
        screen.waitUntil(() -> screen.shows("Wrong code"), TIMEOUT);
        assertFalse(AuthSession.authState.getValue());
        assertTrue(screen.shows(PROMPT));
    }

    @Test
    public void aTapDuringTheCooldownShowsItsMessage() {
        sendCode("eve@example.com");
        String code = server.lastCode("eve@example.com");
        // Inside the cooldown, both the resend on the code step and the send on the address step
        // must refuse the tap.
        assertFalse("resend waits for the cooldown", screen.tap("Отправить снова"));
        assertTrue(screen.tap("Назад"));
        screen.settle(TIMEOUT);
        assertFalse("send waits for the cooldown", screen.tap("Получить код"));
        screen.settle(TIMEOUT);
        // The remaining seconds may read 60 or 59 depending on how long the steps took; the quotes
        // are part of the dumped line.
        assertTrue(screen.dump(), screen.lines().stream().anyMatch(l -> l.matches("\"Отправить код снова можно через (59|60) с\"")));
        // An unchanged last code shows no second send reached the server.
        assertEquals(code, server.lastCode("eve@example.com"));
    }
}
