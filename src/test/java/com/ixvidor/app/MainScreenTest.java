/*
 * Covers the signed-in main screen end to end through MainActivity and the test backend. Each test
 * signs an account in and opens the activity past the first-start dialogs. It taps visible texts,
 * then checks the screen and the view model's VpnUiState, and sometimes the persisted preferences
 * or the server's records. The helpers share the activity and screen fields, so open must run
 * before state, tap or server are used. Expected texts are matched exactly, in Russian unless the
 * language is switched.
 */
package com.ixvidor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import app.Screen;
import app.api.ClientTestBase;
import app.auth.ClientPreferences;
import app.receiver.AuthSession;
import app.ui.VpnUiState;
import app.vpn.ServerSummary;
import java.time.Duration;
import java.util.Base64;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The main screen through MainActivity after sign-in, against the backend stand-in: the Home tab, the server picker,
 * the Access tab, the settings, the language, the referral code, diagnostics, active devices and logout.
 * A phone-sized screen, so that the picker sheet shows every server.
 */
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest extends ClientTestBase {
    static final Duration TIMEOUT = Duration.ofSeconds(20);
    MainActivity activity;
    Screen screen;

    // The user's side: an account signed in by e-mail code (signIn), then the app opened.

    /** Opens the app signed in as this user, past the first start's data notice and premium offer. */
    void open(String email) throws Exception {
        signIn(email);
        open();
    }

    /** Opens the app as the user signed in last. */
    void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = new Screen(activity);
        // The data notice is awaited only once the servers have loaded and loading has ended, so
        // the dialogs are handled on a settled screen.
        awaitState(s -> !s.servers.isEmpty() && !s.loading);
        screen.waitUntil(() -> screen.shows("Понятно, продолжить"), TIMEOUT);
        assertTrue(screen.tap("Понятно, продолжить"));
        screen.settle(TIMEOUT);
        // The premium offer is optional and is dismissed only if it appears; a missing data
        // notice, by contrast, fails the wait.
        if (screen.shows("Не сейчас")) {
            assertTrue(screen.tap("Не сейчас"));
            screen.settle(TIMEOUT);
        }
    }

    VpnUiState state() {
        return (VpnUiState) activity.getViewModel().uiState.getValue();
    }

    /**
     * Polls the live state until the condition holds or the timeout passes, then returns the state
     * as it is at that moment, which may already have moved on.
     */
    VpnUiState awaitState(Predicate<VpnUiState> condition) {
        screen.waitUntil(() -> condition.test(state()), TIMEOUT);
        return state();
    }

    /**
     * Asserts the tap found its text and then settles, so the next check sees the screen after the
     * tap's effects.
     */
    void tap(String text) {
        assertTrue(text + " reacts", screen.tap(text));
        screen.settle(TIMEOUT);
    }

    /**
     * Looks a server up by id in the current list; throws if the id is not there.
     */
    ServerSummary server(String id) {
        return (ServerSummary) state().servers.stream().filter(s -> ((ServerSummary) s).id.equals(id)).findFirst().orElseThrow();
    }

    /**
     * Builds a flag emoji from a two-letter upper-case code as two regional-indicator characters:
     * each letter's offset from A is added to U+1F1E6, so DE gives U+1F1E9 and U+1F1EA.
     */
    static String flag(String countryCode) {
        return new String(Character.toChars(0x1F1E6 + countryCode.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + countryCode.charAt(1) - 'A'));
    }

    // Home and the server picker (J5, J6)

    @Test
    public void homeShowsTheChosenServerAndTheConnectButton() throws Exception {
        open("home@example.org");
        // Selection starts out automatic, so home names the chosen server's city behind the
        // best-server prefix.
        ServerSummary chosen = server(awaitState(s -> s.selectedServerId != null).selectedServerId);
        assertTrue(screen.dump(), screen.shows("Лучший · " + chosen.city));
        assertTrue(screen.shows("Подключить"));
        assertTrue(screen.shows("Одно касание — и ты в сети"));
    }

    @Test
    public void thePickerListsTheServersWithTierAndPing() throws Exception {
        open("list@example.org");
        // Waits for pings so that at least one subtitle carries a millisecond figure.
        assertTrue(awaitState(s -> !s.serverPingMillisById.isEmpty()).serverPingMillisById.values().stream().anyMatch(p -> p != null));
        tap("Выбрать сервер");
        assertTrue(screen.shows("Выберите сервер"));
        for (Object each : state().servers) {
            ServerSummary s = (ServerSummary) each;
            String tier = s.tier.equals("premium") ? "Premium" : "Бесплатно";
            Object ping = state().serverPingMillisById.get(s.id);
            // Rebuilds the expected subtitle: tier label, then the ping if measured, then the
            // unavailable mark for any status other than active; an active premium server with a
            // 42 ms ping gives "Premium · 42 ms".
            String subtitle = tier + (ping != null ? " · " + ping + " ms" : "") + (s.status.equals("active") ? "" : " · недоступен");
            assertTrue(screen.dump(), screen.shows(flag(s.countryCode) + " " + s.city));
            assertTrue(screen.dump(), screen.shows(subtitle));
        }
    }

    @Test
    public void thePickerSelectsAServer() throws Exception {
        open("select@example.org");
        String best = awaitState(s -> s.selectedServerId != null).selectedServerId;
        // Takes a free server other than the auto-chosen one, so the tap must really change the
        // selection.
        ServerSummary other = (ServerSummary) state().servers.stream()
                .filter(s -> !((ServerSummary) s).id.equals(best) && ((ServerSummary) s).tier.equals("free")).findFirst().orElseThrow();
        tap("Выбрать сервер");
        tap(flag(other.countryCode) + " " + other.city);
        VpnUiState chosen = awaitState(s -> other.id.equals(s.selectedServerId));
        // A manual pick turns automatic selection off.
        assertFalse(chosen.autoSelectServer);
        assertTrue(screen.dump(), screen.shows(other.city));
    }

    @Test
    public void thePickerMarksAFavourite() throws Exception {
        open("star@example.org");
        tap("Выбрать сервер");
        // Taps the first empty star on the sheet, which the test takes to belong to the first
        // server in the list.
        tap("☆");
        ServerSummary first = (ServerSummary) state().servers.get(0);
        awaitState(s -> s.favoriteServerIds.contains(first.id));
        assertTrue(screen.dump(), screen.shows("★"));
        // Only checks that the id appears somewhere in the stored preferences, not under which
        // key.
        assertTrue(new ClientPreferences(activity).prefs.getAll().toString().contains(first.id));
    }

    @Test
    public void thePickerPicksTheBestServer() throws Exception {
        open("best@example.org");
        ServerSummary first = (ServerSummary) state().servers.get(0);
        tap("Выбрать сервер");
        // Picking by hand first turns auto-selection off, so choosing the best server afterwards
        // has something to switch back.
        tap(flag(first.countryCode) + " " + first.city);
        awaitState(s -> !s.autoSelectServer);
        tap("Выбрать сервер");
        tap("Лучший сервер");
        assertNotNull(awaitState(s -> s.autoSelectServer && s.selectedServerId != null).selectedServerId);
        assertTrue(screen.dump(), screen.shows("Лучший · " + server(state().selectedServerId).city));
    }

    // Access (J23)

    @Test
    public void accessShowsTheTrialFreeTrafficAndThePremiumOffer() throws Exception {
        open("trial@example.org");
        tap("Доступ");
        assertTrue(screen.dump(), screen.shows("ТЕКУЩИЙ ДОСТУП"));
        // A new account has an unstarted trial and untouched free traffic, so these texts hold
        // without setup.
        assertTrue(screen.shows("5 дн. бесплатно"));
        assertTrue(screen.shows("Пробный период начинается с первого подключения"));
        assertTrue(screen.shows("Бесплатный трафик"));
        assertTrue(screen.shows("1.0 ГБ из 1.0 ГБ"));
        assertTrue(screen.shows("Бета: 1 месяц за 149 ₽"));
    }

    @Test
    public void accessShowsAnActivePremium() throws Exception {
        JSONObject session = signIn("paid@example.org");
        // Buys premium through the API and marks the order paid before the app opens, so the first
        // load already sees premium.
        JSONObject order = call("POST", "/api/v1/payments/orders", session.getString("sessionToken"),
                new JSONObject().put("planId", "premium-1m").put("idempotencyKey", "paid-example-order-1"));
        assertTrue(server.markOrderPaid(order.getJSONObject("order").getString("id")));
        open();
        tap("Доступ");
        assertTrue(screen.dump(), screen.shows("Premium"));
        // The end date varies, so only the prefix is matched.
        assertTrue(screen.lines().stream().anyMatch(l -> l.contains("Действует до ")));
        assertFalse(screen.shows("Бесплатный трафик"));
    }

    // Settings (J14-J19)

    @Test
    public void eachSettingsSwitchChangesItsPersistedSetting() throws Exception {
        open("switches@example.org");
        SharedPreferences prefs = new ClientPreferences(activity).prefs;
        tap("Настройки");
        String[][] home = {{"Автопереподключение", "auto_reconnect_enabled"}, {"После перезапуска", "resume_after_restart_enabled"},
            {"Kill Switch Android", "kill_switch_enabled"}};
        for (String[] row : home) {
            // The fallback is each switch's starting value as the test assumes it: on for all but
            // the kill switch. The second read falls back to before, so a key still unwritten
            // after the tap fails the check.
            boolean before = prefs.getBoolean(row[1], !row[1].equals("kill_switch_enabled"));
            tap(row[0]);
            assertEquals(row[0], !before, prefs.getBoolean(row[1], before));
        }
        tap("Расширенные");
        String[][] advanced = {{"Защита от IPv6-утечек", "ipv6_leak_protection_enabled"}, {"Адаптивный MTU", "adaptive_mtu_enabled"},
            {"Исключать приложения", "split_tunnel_enabled"}};
        for (String[] row : advanced) {
            // Same scheme; here only split tunnelling starts off.
            boolean before = prefs.getBoolean(row[1], !row[1].equals("split_tunnel_enabled"));
            tap(row[0]);
            assertEquals(row[0], !before, prefs.getBoolean(row[1], before));
        }
    }

    @Test
    public void englishReplacesTheRussianTexts() throws Exception {
        open("english@example.org");
        tap("Настройки");
        tap("English");
        // Waits for the language in state, then settles again so the re-rendered texts are on
        // screen.
        awaitState(s -> s.selectedLanguage.equals("en"));
        screen.settle(TIMEOUT);
        assertTrue(screen.dump(), screen.shows("Settings"));
        assertTrue(screen.shows("Auto reconnect"));
        assertTrue(screen.shows("Home"));
        assertFalse(screen.shows("Настройки"));
        assertFalse(screen.shows("Автопереподключение"));
        // The Home tab is checked too, so the switch must reach beyond the settings page.
        tap("Home");
        assertTrue(screen.dump(), screen.shows("Connect"));
    }

    // Referral (J26), diagnostics (J28), active devices (J27), logout (J29)

    @Test
    public void aFriendsReferralCodeIsApplied() throws Exception {
        // The inviter signs in only to read its code from the API; opening the app afterwards as
        // the invitee makes that the signed-in user.
        String code = call("GET", "/api/v1/me", signIn("inviter@example.org").getString("sessionToken"), null)
                .getJSONObject("user").getJSONObject("referral").getString("code");
        open("invitee@example.org");
        tap("Доступ");
        tap("Код друга");
        screen.type("Код", code);
        tap("Применить");
        VpnUiState applied = awaitState(s -> s.referral != null && code.equals(s.referral.appliedCode));
        assertNotNull(applied.referralMessage);
        // The message is taken from state and must then appear on screen.
        screen.waitUntil(() -> screen.shows(applied.referralMessage), TIMEOUT);
        assertTrue(screen.dump(), screen.shows(code));
    }

    @Test
    public void theOwnReferralCodeIsShared() throws Exception {
        String code = call("GET", "/api/v1/me", signIn("sharer@example.org").getString("sessionToken"), null)
                .getJSONObject("user").getJSONObject("referral").getString("code");
        // open() with no address reuses the session signIn just made.
        open();
        tap("Доступ");
        tap("Поделиться");
        // Sharing starts a chooser wrapping a send intent; its text must contain the user's own
        // code.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }

    @Test
    public void diagnosticsRunAndTheirReportShows() throws Exception {
        open("check@example.org");
        tap("Настройки");
        tap("Проверка соединения");
        assertTrue(screen.shows("Проверка ещё не запускалась"));
        tap("Запустить проверку");
        // Without a connected tunnel the report still completes, with the tunnel check marked as
        // not connected.
        awaitState(s -> s.diagnosticReport != null && !s.diagnosticsRunning);
        screen.settle(TIMEOUT);
        assertTrue(screen.dump(), screen.shows("API"));
        assertTrue(screen.shows("Туннель не подключён"));
        assertTrue(screen.shows("Экспортировать отчёт"));
        assertFalse(screen.shows("Проверка ещё не запускалась"));
    }

    @Test
    public void aDeviceIsRemovedFromTheActiveDevices() throws Exception {
        JSONObject other = signIn("devices@example.org");
        // A 32-byte public key, non-zero only in its first byte, lets the server create a session
        // for a second device on the same account.
        byte[] key = new byte[32];
        key[0] = 9;
        JSONObject session = call("POST", "/api/v1/vpn/sessions", other.getString("sessionToken"), new JSONObject()
                .put("serverId", "de-fra-1").put("deviceId", "android-tablet").put("deviceName", "Tablet of Ann")
                .put("clientPublicKey", Base64.getEncoder().encodeToString(key))
                .put("clientCapabilities", new JSONArray().put("amneziawg").put("wireguard")));
        String sessionId = session.getJSONObject("session").getString("id");
        open();
        tap("Настройки");
        tap("Проверка соединения");
        assertTrue(screen.dump(), screen.shows("Активные устройства"));
        assertTrue(screen.shows("Tablet of Ann"));
        // Disconnecting the listed device must end its session both in state and on the server.
        tap("Отключить");
        awaitState(s -> s.activeSessions.isEmpty());
        screen.settle(TIMEOUT);
        assertFalse(screen.dump(), screen.shows("Tablet of Ann"));
        assertNotNull(server.stopReason(sessionId));
    }

    @Test
    public void logoutReturnsToSignIn() throws Exception {
        open("bye@example.org");
        tap("Настройки");
        assertTrue(screen.shows("bye@example.org"));
        tap("Выйти");
        // Logout is judged by the sign-in prompt, the shared auth state and the settings tab
        // having gone.
        screen.waitUntil(() -> screen.shows("Войдите по почте: мы отправим код на ваш адрес"), TIMEOUT);
        assertFalse(AuthSession.authState.getValue());
        assertFalse(screen.shows("Настройки"));
    }
}
