// Stand-in for the backend server: the app's JSON HTTP API under /client on 127.0.0.1 (JDK only, state in memory).
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Serves every endpoint that app/api/ApiClient.kt calls, under the base path /client: e-mail sign-in (the code is
 * printed to stdout, which stands for the user's mailbox), account, servers, VPN sessions with real X25519 keys,
 * heartbeats that count free traffic, referral, diagnostics, payment orders and the app update check. Every answer is computed from the
 * requests. Billing is a stand-in: an order stays "pending"; only in-process code (a test) can mark it paid.
 *
 * <pre>
 * Run:   java stubs/api-server/ApiServer.java [port]     (default 8787; prints the base URL, runs until killed)
 * Tests: ApiServer server = ApiServer.start(0); String base = server.baseUrl(); ... server.stop();
 * </pre>
 */
public final class ApiServer {
    static final String BASE = "/client";
    static final int TRIAL_DAYS = 5, GRACE_DAYS = 3, BONUS_DAYS = 15, WINDOW_HOURS = 24, FREE_SPEED_MBPS = 3;
    static final int CODE_TTL_SECONDS = 600, MAX_CODE_ATTEMPTS = 5, TOKEN_DAYS = 30;
    static final int FREE_DEVICES = 1, PREMIUM_DEVICES = 3;
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern SESSION_PATH = Pattern.compile("/api/v1/vpn/sessions/([A-Za-z0-9-]{1,64})/(heartbeat|stop)");
    static final Pattern ORDER_PATH = Pattern.compile("/api/v1/payments/orders/([A-Za-z0-9-]{1,64})/status");
    static final Pattern CHECKOUT_PATH = Pattern.compile("/checkout/([A-Za-z0-9-]{1,64})");
    static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** Knobs a test may change in-process (plain fields; nothing over HTTP changes them). */
    public volatile long freeTrafficLimitBytes = 1L << 30;
    public volatile int resendCooldownSeconds = 60;
    public volatile int sessionIdleSeconds = 180;
    /** The oldest app build still served; an older X-Skipper-App build gets APP_UPDATE_REQUIRED from /app/update. */
    public volatile int minimumAppBuild = 29;

    private final HttpServer http;
    private final ExecutorService pool;
    private final DatagramSocket udp; // reserves the UDP port the peers name; the tunnel stand-in sends nothing
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>(); // by e-mail
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Challenge> challenges = new HashMap<>();
    private final Map<String, Instant> lastCodeSent = new HashMap<>(); // by e-mail
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Server> servers = new LinkedHashMap<>();
    private final List<Plan> plans = List.of(new Plan("premium-1m", "Premium · 1 month", "premium_month", 1, "149 ₽",
            "149.00", "Beta", "1 month for 149 RUB. No ads or automatic renewal."));
    private int addressCounter;

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("ApiServer listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** Starts a server on 127.0.0.1 ({@code port} 0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    private ApiServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        udp = new DatagramSocket(0, loopback);
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        addServer("de-fra-1", "Germany", "DE", "Frankfurt", "free", "active", 1380);
        addServer("nl-ams-1", "Netherlands", "NL", "Amsterdam", "free", "active", 1380);
        addServer("fi-hel-1", "Finland", "FI", "Helsinki", "premium", "active", 1380);
        addServer("us-nyc-1", "United States", "US", "New York", "premium", "active", 1360);
        addServer("pl-waw-1", "Poland", "PL", "Warsaw", "free", "maintenance", 1380);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:8787/client */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        udp.close();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath();
            refuseIf(!path.startsWith(BASE + "/"), 404, "NOT_FOUND", "No such endpoint: " + path);
            String method = ex.getRequestMethod();
            Map<String, Object> body = "POST".equals(method) ? readBody(ex) : Map.of();
            synchronized (this) {
                out = route(ex, method, path.substring(BASE.length()), body);
            }
        } catch (ApiError e) {
            status = e.status;
            out = obj("error", obj("code", e.code, "message", e.getMessage(), "details", e.details));
            Object retry = e.details.get("retryAfterSeconds");
            if (retry != null) {
                ex.getResponseHeaders().set("Retry-After", retry.toString());
            }
        } catch (RuntimeException e) {
            status = 500;
            out = obj("error", obj("code", "INTERNAL", "message", String.valueOf(e), "details", Map.of()));
        }
        byte[] bytes = Json.write(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return Map.of();
        }
        Object value;
        try {
            value = Json.parse(text);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "INVALID_JSON", "Request body is not valid JSON: " + e.getMessage(), Map.of());
        }
        refuseIf(!(value instanceof Map), 400, "INVALID_JSON", "Request body must be a JSON object");
        return (Map<String, Object>) value;
    }

    private Object route(HttpExchange ex, String method, String path, Map<String, Object> body) {
        sweepSessions();
        switch (method + " " + path) {
            case "GET /health":
                return health(ex.getRequestURI().getQuery());
            case "POST /api/v1/auth/email/request":
                return requestCode(body);
            case "POST /api/v1/auth/email/verify":
                return verifyCode(body);
            case "GET /api/v1/app/update":
                return appUpdate(ex.getRequestHeaders().getFirst("X-Skipper-App"));
            default:
                break;
        }
        Matcher checkout = CHECKOUT_PATH.matcher(path);
        if (method.equals("GET") && checkout.matches() && orders.containsKey(checkout.group(1))) {
            return obj("order", orderJson(orders.get(checkout.group(1))),
                    "message", "Billing stand-in: no payment is taken here; the order stays pending.");
        }
        User u = auth(ex); // everything below needs a bearer token
        switch (method + " " + path) {
            case "POST /api/v1/auth/logout":
                tokens.remove(bearer(ex));
                return obj("ok", true);
            case "GET /api/v1/public-config":
                return publicConfig();
            case "GET /api/v1/me":
                return obj("user", userJson(u));
            case "GET /api/v1/servers":
                return obj("servers", servers.values().stream().map(this::serverJson).collect(Collectors.toList()));
            case "POST /api/v1/vpn/sessions":
                return createSession(u, body);
            case "POST /api/v1/referral/apply":
                return applyReferral(u, body);
            case "GET /api/v1/diagnostics/network":
                return obj("observedIp", ex.getRemoteAddress().getAddress().getHostAddress(), "checkedAt", iso(now()));
            case "POST /api/v1/payments/orders":
                return createOrder(u, body);
            default:
                break;
        }
        Matcher m = SESSION_PATH.matcher(path);
        if (method.equals("POST") && m.matches()) {
            Session s = sessions.get(m.group(1));
            refuseIf(s == null || s.user != u, 404, "SESSION_NOT_FOUND", "No such session");
            return m.group(2).equals("stop") ? stopSession(s, body) : heartbeat(s, body);
        }
        m = ORDER_PATH.matcher(path);
        if (method.equals("POST") && m.matches()) {
            Order o = orders.get(m.group(1));
            refuseIf(o == null || o.user != u, 404, "ORDER_NOT_FOUND", "No such order");
            return obj("order", orderJson(o));
        }
        throw new ApiError(404, "NOT_FOUND", "No such endpoint: " + method + " " + BASE + path, Map.of());
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    private User auth(HttpExchange ex) {
        String token = bearer(ex);
        refuseIf(token == null || token.isEmpty(), 401, "UNAUTHORIZED", "Sign-in required");
        Token t = tokens.get(token);
        refuseIf(t == null || !t.expiresAt().isAfter(now()), 401, "UNAUTHORIZED", "Session expired, sign in again");
        return t.user();
    }

    // ---- Endpoints ----

    private Object health(String query) {
        if (query != null && query.startsWith("server=")) {
            Server s = servers.get(query.substring(7));
            refuseIf(s == null, 404, "SERVER_NOT_AVAILABLE", "Unknown server");
            refuseIf(!s.status().equals("active"), 503, "SERVER_NOT_AVAILABLE", "Server is " + s.status());
            return obj("status", "ok", "server", s.id(), "time", iso(now()));
        }
        return obj("status", "ok", "time", iso(now()));
    }

    /** The update check: the client's build ("android/29") against the oldest one served; unreadable counts as 0. */
    private Object appUpdate(String app) {
        Matcher m = Pattern.compile("android/(\\d{1,9})").matcher(app == null ? "" : app.trim());
        int build = m.matches() ? Integer.parseInt(m.group(1)) : 0;
        int minimum = minimumAppBuild;
        refuseIf(build < minimum, 426, "APP_UPDATE_REQUIRED", "This version of the app is no longer supported."
                + " Download the new version to keep using the VPN.", "minimumBuild", minimum);
        return obj("build", build, "minimumBuild", minimum);
    }

    private Object requestCode(Map<String, Object> body) {
        String email = normEmail(str(body, "email"));
        refuseIf(!EMAIL.matcher(email).matches(), 400, "INVALID_EMAIL", "Enter a valid e-mail address");
        Instant last = lastCodeSent.get(email);
        if (last != null) {
            long wait = last.plusSeconds(resendCooldownSeconds).getEpochSecond() - now().getEpochSecond();
            refuseIf(wait > 0, 429, "RATE_LIMITED", "Wait before requesting another code", "retryAfterSeconds", wait);
        }
        challenges.values().removeIf(c -> c.email.equals(email)); // a new code replaces the earlier ones
        Challenge c = new Challenge("chl-" + hex(8), email, String.format("%06d", random.nextInt(1_000_000)),
                now().plusSeconds(CODE_TTL_SECONDS));
        challenges.put(c.id, c);
        lastCodeSent.put(email, now());
        System.out.println("MAIL to " + email + ": code " + c.code);
        System.out.flush();
        return obj("challengeId", c.id, "retryAfterSeconds", resendCooldownSeconds,
                "expiresInSeconds", CODE_TTL_SECONDS);
    }

    private Object verifyCode(Map<String, Object> body) {
        String challengeId = str(body, "challengeId"), code = str(body, "code");
        Challenge c = challenges.get(challengeId);
        refuseIf(c == null, 400, "INVALID_CHALLENGE", "This code request is no longer valid; request a new code");
        boolean expired = !c.expiresAt.isAfter(now()), wrong = !c.code.equals(code);
        int left = MAX_CODE_ATTEMPTS - (wrong ? ++c.attempts : c.attempts);
        if (expired || !wrong || left <= 0) {
            challenges.remove(challengeId); // used up
        }
        refuseIf(expired, 400, "CODE_EXPIRED", "The code has expired; request a new one");
        refuseIf(wrong && left <= 0, 429, "TOO_MANY_ATTEMPTS", "Too many wrong codes; request a new one");
        refuseIf(wrong, 400, "INVALID_CODE", "Wrong code", "attemptsLeft", left);
        boolean isNew = !users.containsKey(c.email);
        User u = user(c.email);
        Token t = new Token("skipper_" + hex(24), u, now().plus(TOKEN_DAYS, ChronoUnit.DAYS));
        tokens.put(t.value(), t);
        return obj("sessionToken", t.value(), "expiresAt", iso(t.expiresAt()), "userId", u.id, "email", u.email,
                "isNewUser", isNew);
    }

    private Object publicConfig() {
        List<Object> planList = plans.stream().map(p -> obj("id", p.id(), "title", p.title(),
                "productId", p.productId(), "durationMonths", p.months(), "priceLabel", p.priceLabel(),
                "badge", p.badge(), "description", p.description())).collect(Collectors.toList());
        return obj("popupFrequencyHours", 24, "freeTrafficWindowHours", WINDOW_HOURS, "freeSpeedLimitMbps",
                FREE_SPEED_MBPS, "ipv6Enabled", false, "trialDays", TRIAL_DAYS, "freeTrafficLimitBytes",
                freeTrafficLimitBytes, "premiumBenefits", List.of("All servers, premium locations included",
                        "No traffic limit", "Full speed", "Up to " + PREMIUM_DEVICES + " devices at once"),
                "premiumPlans", planList);
    }

    private Object createSession(User u, Map<String, Object> body) {
        String serverId = str(body, "serverId"), deviceId = str(body, "deviceId");
        String deviceName = optStr(body, "deviceName", deviceId), requestedMode = optStr(body, "requestedMode", "free");
        refuseIf(!str(body, "clientPublicKey").matches("[A-Za-z0-9+/]{43}="), 400, "INVALID_PUBLIC_KEY",
                "clientPublicKey must be a base64 WireGuard key (32 bytes)");
        refuseIf(!Set.of("free", "premium").contains(requestedMode), 400, "INVALID_REQUEST",
                "requestedMode must be free or premium");
        refuseIf(u.blocked, 403, "USER_BLOCKED", "This account is blocked");
        Server server = servers.get(serverId);
        refuseIf(server == null, 404, "SERVER_NOT_AVAILABLE", "Unknown server");
        refuseIf(!server.status().equals("active"), 409, "SERVER_NOT_AVAILABLE", "Server is " + server.status());
        boolean premium = premiumActive(u);
        refuseIf(!premium && (server.tier().equals("premium") || requestedMode.equals("premium")), 403,
                "PREMIUM_REQUIRED", "Premium is required for this server");
        if (!premium) {
            String trial = trialStatus(u);
            refuseIf(graceEnd(u) == null && !trial.equals("not_started") && !trial.equals("active"), 403,
                    "FREE_TRIAL_EXPIRED", "The free trial has ended; Premium is required");
            rollWindow(u);
            refuseIf(u.usedBytes >= freeTrafficLimitBytes, 403, "FREE_TRAFFIC_LIMIT_EXHAUSTED",
                    "Free traffic for this period is used up", "resetsAt", iso(windowEnd(u)));
        }
        // Protocol: the mode asks for one, the capabilities and the fallback policy decide.
        String mode = optStr(body, "protocolMode", "auto"), policy = optStr(body, "fallbackPolicy", "deny");
        Set<String> caps = new HashSet<>();
        if (body.get("clientCapabilities") instanceof List) {
            ((List<?>) body.get("clientCapabilities")).forEach(c -> caps.add(String.valueOf(c)));
        }
        if (caps.isEmpty()) {
            caps.add("wireguard");
        }
        refuseIf(!Set.of("auto", "wireguard", "amneziawg").contains(mode), 400, "INVALID_REQUEST",
                "protocolMode must be auto, wireguard or amneziawg");
        String requested = mode.equals("wireguard") ? "wireguard" : "amneziawg", protocol = requested;
        boolean mayFallBack = policy.equals("allow_wireguard") && caps.contains("wireguard");
        if (requested.equals(optStr(body, "fallbackFromProtocol", "")) && mayFallBack) {
            protocol = "wireguard";
        }
        if (!caps.contains(protocol)) {
            refuseIf(!mayFallBack, 400, "UNSUPPORTED_PROTOCOL", "The client does not support " + protocol);
            protocol = "wireguard";
        }
        // One session per device; more devices than the plan allows need takeover.
        for (Session s : liveSessions(u)) {
            if (s.deviceId.equals(deviceId)) {
                end(s, "replaced", "replaced_by_new_session");
            }
        }
        List<Session> others = liveSessions(u);
        others.sort(Comparator.comparing(s -> s.startedAt));
        int limit = premium ? PREMIUM_DEVICES : FREE_DEVICES;
        while (others.size() >= limit) {
            refuseIf(!Boolean.TRUE.equals(body.get("takeover")), 409, "TOO_MANY_ACTIVE_SESSIONS",
                    "Access is already in use on another device", "activeSessions", others.size(), "limit", limit);
            end(others.remove(0), "taken_over", "takeover");
        }
        if (!premium && trialStatus(u).equals("not_started")) {
            u.trialStartedAt = now();
        }
        Session s = new Session("ses-" + hex(8), u, server, deviceId, deviceName, premium ? "premium" : "free",
                protocol, x25519(), nextAddress());
        sessions.put(s.id, s);
        Map<String, Object> tunnel = obj("protocol", protocol,
                "protocolConfig", protocol.equals("amneziawg") ? amneziaConfig() : null,
                "peer", obj("publicKey", rawPublicKey(s.serverKeys), "endpoint", "127.0.0.1:" + udp.getLocalPort(),
                        "allowedIps", List.of("0.0.0.0/0"), "persistentKeepalive", 25),
                "interface", obj("addresses", List.of(s.address), "address", s.address, "dns", List.of("10.8.0.1"),
                        "mtu", server.mtu()));
        return obj("session", sessionJson(s), "tunnel", tunnel, "requestedProtocol", requested,
                "fallbackApplied", !protocol.equals(requested), "traffic", trafficJson(u), "trial", trialJson(u));
    }

    private Object heartbeat(Session s, Map<String, Object> body) {
        long rx = count(body, "rxBytes"), tx = count(body, "txBytes");
        User u = s.user;
        if (s.endState == null) {
            // Counters are cumulative per tunnel; a smaller value means the tunnel restarted from zero.
            long delta = (rx >= s.rx ? rx - s.rx : rx) + (tx >= s.tx ? tx - s.tx : tx);
            s.rx = rx;
            s.tx = tx;
            s.lastSeenAt = now();
            boolean metered = s.mode.equals("free") && !premiumActive(u);
            if (metered) {
                rollWindow(u);
                u.usedBytes += delta;
            }
            // An expired session was already ended by sweepSessions.
            if (u.blocked) {
                end(s, "user_blocked", "user_blocked");
            } else if (metered && u.usedBytes >= freeTrafficLimitBytes) {
                end(s, "traffic_limit", "traffic_limit");
            }
        }
        return obj("state", s.endState == null ? "active" : s.endState, "session", sessionJson(s),
                "traffic", trafficJson(u), "trial", trialJson(u));
    }

    private Object stopSession(Session s, Map<String, Object> body) {
        String reason = optStr(body, "reason", "unspecified");
        if (s.endState == null) {
            end(s, "stopped", reason.length() > 80 ? reason.substring(0, 80) : reason);
        }
        return obj("session", obj("id", s.id, "state", s.endState, "stopReason", s.stopReason));
    }

    private Object applyReferral(User u, Map<String, Object> body) {
        String code = str(body, "code").toUpperCase(Locale.ROOT).replaceAll("[\\s-]", "");
        refuseIf(!code.matches("[A-Z0-9]{1,32}"), 400, "INVALID_REFERRAL_CODE", "Codes use letters and digits only");
        User inviter = referralOwner(code);
        refuseIf(inviter == null, 404, "REFERRAL_CODE_NOT_FOUND", "No such code");
        refuseIf(inviter == u, 400, "REFERRAL_OWN_CODE", "You cannot apply your own code");
        refuseIf(u.appliedCode != null, 409, "REFERRAL_ALREADY_APPLIED", "A friend's code was already applied");
        refuseIf(u.paid, 409, "REFERRAL_NOT_AVAILABLE", "A code can only be applied before the first payment");
        u.appliedCode = code;
        u.invitedBy = inviter;
        inviter.invited++;
        return obj("referral", referralJson(u));
    }

    private Object createOrder(User u, Map<String, Object> body) {
        String planId = str(body, "planId"), key = str(body, "idempotencyKey");
        String receipt = optStr(body, "receiptEmail", u.email);
        Plan plan = plans.stream().filter(p -> p.id().equals(planId)).findFirst()
                .orElseThrow(() -> new ApiError(400, "UNKNOWN_PREMIUM_PRODUCT", "Unknown plan " + planId, Map.of()));
        refuseIf(key.length() < 8 || key.length() > 128, 400, "INVALID_REQUEST",
                "idempotencyKey must be 8 to 128 characters");
        refuseIf(!EMAIL.matcher(receipt).matches(), 400, "INVALID_EMAIL", "Check the e-mail for the receipt");
        for (Order o : orders.values()) {
            if (o.user == u && o.idempotencyKey.equals(key)) {
                refuseIf(!o.plan.id().equals(planId), 409, "IDEMPOTENCY_KEY_REUSED",
                        "This key belongs to an order for another plan");
                return obj("order", orderJson(o));
            }
        }
        Order o = new Order(UUID.randomUUID().toString(), u, plan, key, receipt);
        orders.put(o.id, o);
        return obj("order", orderJson(o));
    }

    // ---- Account rules ----

    private static Instant now() {
        return Instant.now();
    }

    private boolean premiumActive(User u) {
        return u.premiumUntil != null && u.premiumUntil.isAfter(now());
    }

    /** End of the grace period after premium lapsed, or null when there is none now. */
    private Instant graceEnd(User u) {
        if (u.premiumUntil == null || premiumActive(u)) {
            return null;
        }
        Instant end = u.premiumUntil.plus(GRACE_DAYS, ChronoUnit.DAYS);
        return end.isAfter(now()) ? end : null;
    }

    private static Instant trialEnd(User u) {
        return u.trialStartedAt == null ? null : u.trialStartedAt.plus(TRIAL_DAYS, ChronoUnit.DAYS);
    }

    /** The trial starts at the first free session; an account that already had premium gets none. */
    private String trialStatus(User u) {
        if (u.trialStartedAt == null) {
            return u.premiumUntil == null ? "not_started" : "unavailable";
        }
        return trialEnd(u).isAfter(now()) ? "active" : "expired";
    }

    /** When the session's access ends: premium sessions end with premium, free ones with the latest grant. */
    private Instant sessionEnd(Session s) {
        User u = s.user;
        Instant premium = premiumActive(u) ? u.premiumUntil : null;
        if (s.mode.equals("premium")) {
            return premium;
        }
        Instant trial = trialStatus(u).equals("active") ? trialEnd(u) : null;
        Instant end = null;
        for (Instant i : Arrays.asList(premium, graceEnd(u), trial)) {
            if (i != null && (end == null || i.isAfter(end))) {
                end = i;
            }
        }
        return end;
    }

    private static Instant windowEnd(User u) {
        return u.windowStart.plus(WINDOW_HOURS, ChronoUnit.HOURS);
    }

    private void rollWindow(User u) {
        long w = WINDOW_HOURS * 3600L;
        Instant start = Instant.ofEpochSecond(Math.floorDiv(now().getEpochSecond(), w) * w);
        if (!start.equals(u.windowStart)) {
            u.windowStart = start;
            u.usedBytes = 0;
        }
    }

    private List<Session> liveSessions(User u) {
        return sessions.values().stream().filter(s -> s.user == u && s.endState == null).collect(Collectors.toList());
    }

    /** Ends sessions whose access ran out or that sent no heartbeat for {@link #sessionIdleSeconds}. */
    private void sweepSessions() {
        Instant cutoff = now().minusSeconds(sessionIdleSeconds);
        for (Session s : sessions.values()) {
            Instant end = sessionEnd(s);
            if (s.endState == null && (end == null || !end.isAfter(now()))) {
                end(s, "expired", "expired");
            } else if (s.endState == null && s.lastSeenAt.isBefore(cutoff)) {
                end(s, "heartbeat_timeout", "heartbeat_timeout");
            }
        }
    }

    private static void end(Session s, String state, String reason) {
        s.endState = state;
        s.stopReason = reason;
    }

    private void grantPremium(User u, long days, String source) {
        Instant from = premiumActive(u) ? u.premiumUntil : now();
        u.premiumUntil = from.plus(days, ChronoUnit.DAYS);
        u.premiumSource = source;
    }

    private User user(String email) {
        String e = normEmail(email);
        User u = users.get(e);
        if (u == null) {
            String code;
            do {
                code = random.ints(8, 0, CODE_ALPHABET.length()).mapToObj(k -> CODE_ALPHABET.substring(k, k + 1))
                        .collect(Collectors.joining());
            } while (referralOwner(code) != null);
            u = new User("usr-" + hex(6), e, code);
            users.put(e, u);
        }
        return u;
    }

    private User referralOwner(String code) {
        return users.values().stream().filter(x -> x.referralCode.equals(code)).findFirst().orElse(null);
    }

    private String nextAddress() {
        int n = addressCounter++;
        return "10.8." + (n / 250 % 250) + "." + (n % 250 + 2) + "/32";
    }

    // ---- JSON views ----

    private Map<String, Object> userJson(User u) {
        boolean premium = premiumActive(u);
        Instant grace = graceEnd(u);
        List<Object> active = liveSessions(u).stream().map(this::sessionJson).collect(Collectors.toList());
        return obj("id", u.id, "email", u.email, "blocked", u.blocked,
                "premium", obj("active", premium, "source", premium ? u.premiumSource : null,
                        "expiresAt", premium ? iso(u.premiumUntil) : null,
                        "lastExpiresAt", !premium ? iso(u.premiumUntil) : null),
                "traffic", trafficJson(u), "activeSessions", active, "trial", trialJson(u),
                "grace", obj("active", grace != null, "endsAt", iso(grace),
                        "speedLimitMbps", grace != null ? FREE_SPEED_MBPS : null),
                "referral", referralJson(u));
    }

    private Map<String, Object> trafficJson(User u) {
        rollWindow(u);
        long limit = freeTrafficLimitBytes;
        return obj("windowStartedAt", iso(u.windowStart), "windowEndsAt", iso(windowEnd(u)), "limitBytes", limit,
                "usedBytes", u.usedBytes, "remainingBytes", Math.max(0, limit - u.usedBytes));
    }

    private Map<String, Object> trialJson(User u) {
        Instant end = trialEnd(u);
        long remaining = end == null ? 0 : Math.max(0, Duration.between(now(), end).getSeconds());
        return obj("status", trialStatus(u), "durationDays", TRIAL_DAYS, "startedAt", iso(u.trialStartedAt),
                "expiresAt", iso(end), "remainingSeconds", remaining);
    }

    private Map<String, Object> referralJson(User u) {
        return obj("code", u.referralCode, "link", "https://service.example/?ref=" + u.referralCode,
                "bonusDays", BONUS_DAYS, "invited", u.invited, "rewarded", u.rewarded,
                "bonusDaysEarned", u.bonusDaysEarned, "appliedCode", u.appliedCode,
                "canApplyCode", u.appliedCode == null && !u.paid);
    }

    private Map<String, Object> serverJson(Server s) {
        List<Session> live = sessions.values().stream()
                .filter(x -> x.server.id().equals(s.id()) && x.endState == null).collect(Collectors.toList());
        long users = live.stream().map(x -> x.user).distinct().count();
        return obj("id", s.id(), "name", s.name(), "countryCode", s.countryCode(), "city", s.city(), "tier", s.tier(),
                "status", s.status(), "loadPercent", Math.min(100, live.size() * 5), "onlineUsers", users,
                "mtu", s.mtu(), "healthCheckUrl", baseUrl() + "/health?server=" + s.id());
    }

    private Map<String, Object> sessionJson(Session s) {
        return obj("id", s.id, "serverId", s.server.id(), "deviceId", s.deviceId, "deviceName", s.deviceName,
                "mode", s.mode, "protocol", s.protocol, "startedAt", iso(s.startedAt), "lastSeenAt", iso(s.lastSeenAt),
                "expiresAt", iso(sessionEnd(s)), "rxBytes", s.rx, "txBytes", s.tx);
    }

    private Map<String, Object> orderJson(Order o) {
        return obj("id", o.id, "status", o.status, "planId", o.plan.id(), "amount", o.plan.amount(), "currency", "RUB",
                "receiptEmail", o.receiptEmail, "checkoutUrl", baseUrl() + "/checkout/" + o.id,
                "createdAt", iso(o.createdAt), "paidAt", iso(o.paidAt));
    }

    private Map<String, Object> amneziaConfig() {
        int jmin = 40 + random.nextInt(20), s1 = 15 + random.nextInt(136), s2;
        do {
            s2 = 15 + random.nextInt(136);
        } while (s1 + 56 == s2);
        Set<Long> headers = new HashSet<>();
        while (headers.size() < 4) {
            headers.add(5 + (long) random.nextInt(Integer.MAX_VALUE - 5));
        }
        List<Long> h = new ArrayList<>(headers);
        int jc = 3 + random.nextInt(6), jmax = jmin + 20 + random.nextInt(50);
        return obj("profileVersion", 2, "jc", jc, "jmin", jmin, "jmax", jmax, "s1", s1, "s2", s2,
                "s3", random.nextInt(65), "s4", random.nextInt(33), "h1", String.valueOf(h.get(0)),
                "h2", String.valueOf(h.get(1)), "h3", String.valueOf(h.get(2)), "h4", String.valueOf(h.get(3)),
                "randomTrailers", false, "disableCookies", false);
    }

    // ---- Keys and small helpers ----

    private static KeyPair x25519() {
        try {
            return KeyPairGenerator.getInstance("X25519").generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WireGuard keys are the raw 32 bytes: the tail of the X.509 encoding. */
    private static String rawPublicKey(KeyPair keys) {
        byte[] spki = keys.getPublic().getEncoded();
        return Base64.getEncoder().encodeToString(Arrays.copyOfRange(spki, spki.length - 32, spki.length));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String normEmail(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String iso(Instant i) {
        return i == null ? null : i.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Refuses the request with an error body; {@code details} are key/value pairs. */
    private static void refuseIf(boolean refused, int status, String code, String message, Object... details) {
        if (refused) {
            throw new ApiError(status, code, message, obj(details));
        }
    }

    private static String str(Map<String, Object> body, String key) {
        Object v = body.get(key);
        refuseIf(!(v instanceof String) || ((String) v).isBlank(), 400, "INVALID_REQUEST", key + " is required");
        return ((String) v).trim();
    }

    private static String optStr(Map<String, Object> body, String key, String fallback) {
        Object v = body.get(key);
        return v instanceof String && !((String) v).isBlank() ? ((String) v).trim() : fallback;
    }

    private static long count(Map<String, Object> body, String key) {
        Object v = body.get(key);
        refuseIf(!(v instanceof Long) || (Long) v < 0, 400, "INVALID_REQUEST", key + " must be a non-negative integer");
        return (Long) v;
    }

    /** A JSON object from key/value pairs; null values are left out (the client reads them as absent). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    private void addServer(String id, String name, String cc, String city, String tier, String status, int mtu) {
        servers.put(id, new Server(id, name, cc, city, tier, status, mtu));
    }

    // ---- In-process knobs for tests (plain Java; no HTTP route reaches them) ----

    /** The code of this address's open challenge (what the stdout mailbox shows), or null. */
    public synchronized String lastCode(String email) {
        String e = normEmail(email);
        return challenges.values().stream().filter(c -> c.email.equals(e)).map(c -> c.code).findFirst().orElse(null);
    }

    /** Blocks or unblocks a user (created if new): sessions are refused, heartbeats answer "user_blocked". */
    public synchronized void blockUser(String email, boolean blocked) {
        user(email).blocked = blocked;
    }

    /** Sets the free traffic used in the current window. */
    public synchronized void setTrafficUsed(String email, long bytes) {
        User u = user(email);
        rollWindow(u);
        u.usedBytes = bytes;
    }

    /** Moves the trial start (e.g. six days back to make it expired). */
    public synchronized void setTrialStartedAt(String email, Instant startedAt) {
        user(email).trialStartedAt = startedAt;
    }

    /** Makes a user's premium end {@code ago} before now (only for a user who has premium; never grants it). */
    public synchronized void expirePremium(String email, Duration ago) {
        User u = user(email);
        if (u.premiumUntil != null) {
            u.premiumUntil = now().minus(ago);
        }
    }

    /** The billing stand-in never pays; a test marks an order paid here. Grants the plan and the referral bonus. */
    public synchronized boolean markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.status.equals("pending")) {
            return false;
        }
        o.status = "succeeded";
        o.paidAt = now();
        User u = o.user;
        grantPremium(u, 30L * o.plan.months(), "payment");
        if (!u.paid && u.invitedBy != null) {
            User inviter = u.invitedBy;
            inviter.rewarded++;
            inviter.bonusDaysEarned += BONUS_DAYS;
            grantPremium(inviter, BONUS_DAYS, premiumActive(inviter) ? inviter.premiumSource : "referral");
        }
        u.paid = true;
        return true;
    }

    /** Cancels a pending order (a final status for the client). */
    public synchronized boolean cancelOrder(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.status.equals("pending")) {
            return false;
        }
        o.status = "canceled";
        return true;
    }

    /** The newest order of a user, or null. */
    public synchronized String lastOrderId(String email) {
        String e = normEmail(email);
        return orders.values().stream().filter(o -> o.user.email.equals(e)).reduce((a, b) -> b).map(o -> o.id)
                .orElse(null);
    }

    public synchronized String orderStatus(String orderId) {
        Order o = orders.get(orderId);
        return o == null ? null : o.status;
    }

    /** Why a session ended (the client's stop reason or the server's stop state), or null while it runs. */
    public synchronized String stopReason(String sessionId) {
        Session s = sessions.get(sessionId);
        return s == null ? null : s.stopReason;
    }

    /** Sets a server's status ("active" is connectable; anything else is not). */
    public synchronized void setServerStatus(String serverId, String status) {
        Server s = servers.get(serverId);
        servers.put(serverId, new Server(serverId, s.name(), s.countryCode(), s.city(), s.tier(), status, s.mtu()));
    }

    // ---- State ----

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final Map<String, Object> details;

        ApiError(int status, String code, String message, Map<String, Object> details) {
            super(message);
            this.status = status;
            this.code = code;
            this.details = details;
        }
    }

    static final class User {
        final String id, email, referralCode;
        boolean blocked, paid;
        Instant trialStartedAt, premiumUntil, windowStart;
        String premiumSource, appliedCode;
        User invitedBy;
        long usedBytes;
        int invited, rewarded, bonusDaysEarned;

        User(String id, String email, String referralCode) {
            this.id = id;
            this.email = email;
            this.referralCode = referralCode;
        }
    }

    record Token(String value, User user, Instant expiresAt) {
    }

    record Server(String id, String name, String countryCode, String city, String tier, String status, int mtu) {
    }

    record Plan(String id, String title, String productId, int months, String priceLabel, String amount, String badge,
            String description) {
    }

    static final class Challenge {
        final String id, email, code;
        final Instant expiresAt;
        int attempts;

        Challenge(String id, String email, String code, Instant expiresAt) {
            this.id = id;
            this.email = email;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Session {
        final String id, deviceId, deviceName, mode, protocol, address;
        final User user;
        final Server server;
        final KeyPair serverKeys;
        final Instant startedAt = now();
        Instant lastSeenAt = startedAt;
        long rx, tx;
        String endState, stopReason;

        Session(String id, User user, Server server, String deviceId, String deviceName, String mode, String protocol,
                KeyPair serverKeys, String address) {
            this.id = id;
            this.user = user;
            this.server = server;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.mode = mode;
            this.protocol = protocol;
            this.serverKeys = serverKeys;
            this.address = address;
        }
    }

    static final class Order {
        final String id, idempotencyKey, receiptEmail;
        final User user;
        final Plan plan;
        final Instant createdAt = now();
        String status = "pending";
        Instant paidAt;

        Order(String id, User user, Plan plan, String idempotencyKey, String receiptEmail) {
            this.id = id;
            this.user = user;
            this.plan = plan;
            this.idempotencyKey = idempotencyKey;
            this.receiptEmail = receiptEmail;
        }
    }

    /** A small JSON reader (objects, arrays, strings, integers as Long, other numbers as Double) and writer. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            p.expect(p.i == text.length(), "end of input");
            return v;
        }

        private Object value() {
            ws();
            expect(i < s.length(), "a value");
            char c = s.charAt(i);
            if (eat('{')) {
                Map<String, Object> m = new LinkedHashMap<>();
                if (!eat('}')) {
                    do {
                        ws();
                        String key = string();
                        expect(eat(':'), "':'");
                        m.put(key, value());
                    } while (eat(','));
                    expect(eat('}'), "'}'");
                }
                return m;
            }
            if (eat('[')) {
                List<Object> list = new ArrayList<>();
                if (!eat(']')) {
                    do {
                        list.add(value());
                    } while (eat(','));
                    expect(eat(']'), "']'");
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word.equals("true"));
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String num = s.substring(start, i);
            expect(num.matches("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?"), "a value");
            return num.matches("-?\\d{1,18}") ? (Object) Long.parseLong(num) : (Object) Double.parseDouble(num);
        }

        private String string() {
            expect(eat('"'), "a string");
            StringBuilder b = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\' && i < s.length()) {
                    char e = s.charAt(i++);
                    if (e == 'u') {
                        expect(s.substring(i, Math.min(i + 4, s.length())).matches("[0-9a-fA-F]{4}"), "4 hex digits");
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    } else {
                        int k = "nrtbf".indexOf(e);
                        b.append(k >= 0 ? "\n\r\t\b\f".charAt(k) : e);
                    }
                } else {
                    b.append(c);
                }
            }
            expect(eat('"'), "'\"'");
            return b.toString();
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private boolean eat(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(boolean ok, String what) {
            if (!ok) {
                throw new IllegalArgumentException("expected " + what + " at " + i);
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else if (v instanceof Map || v instanceof Collection) {
                boolean isMap = v instanceof Map;
                b.append(isMap ? '{' : '[');
                String sep = "";
                for (Object o : isMap ? ((Map<?, ?>) v).entrySet() : (Collection<?>) v) {
                    b.append(sep);
                    sep = ",";
                    if (isMap) {
                        write(b, String.valueOf(((Map.Entry<?, ?>) o).getKey()));
                        b.append(':');
                        o = ((Map.Entry<?, ?>) o).getValue();
                    }
                    write(b, o);
                }
                b.append(isMap ? '}' : ']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else {
                        b.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                    }
                }
                b.append('"');
            }
        }
    }
}
