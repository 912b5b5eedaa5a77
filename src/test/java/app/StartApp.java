package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import apiserver.ApiServer;
import com.ixvidor.app.MainActivity;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start (README): MainActivity under Robolectric against the backend stand-in, driven by a script of user actions
 * (-Dstart.script=FILE: "tap TEXT", "type LABEL TEXT", "back", "wait SECONDS"; "{code}" is the last code the
 * stand-in mailed). Prints what the screen shows at the start and after each step. The stand-in runs in-process,
 * or -Dstart.api=URL names a running one (then -Dstart.mail=FILE is its output, for {code}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    private static final Pattern MAIL = Pattern.compile("MAIL to \\S+: code (\\S+)");
    private final StringBuilder mail = new StringBuilder();

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        String api = System.getProperty("start.api");
        ApiServer server = api == null ? ApiServer.start(0) : null;
        System.setProperty("ixvidor.api.base", api != null ? api : server.baseUrl());
        readMail();
        ServiceHost host = new ServiceHost();
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.host = host;
        show("start", screen);
        String script = System.getProperty("start.script");
        for (String line : script == null ? List.<String>of() : Files.readAllLines(Path.of(script))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1].replace("{code}", lastCode()) : "";
            switch (words[0]) {
                case "tap":
                    if (!screen.tap(rest)) {
                        System.out.println("(\"" + rest + "\" is disabled)");
                    }
                    break;
                case "type":
                    // The label is one word or "quoted words".
                    Matcher m = Pattern.compile("\"([^\"]*)\"\\s*(.*)|(\\S+)\\s*(.*)").matcher(rest);
                    m.matches();
                    screen.type(m.group(1) != null ? m.group(1) : m.group(3), m.group(1) != null ? m.group(2) : m.group(4));
                    break;
                case "back":
                    screen.back();
                    break;
                case "wait":
                    screen.waitFor(Duration.ofMillis((long) (Double.parseDouble(rest) * 1000)));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + line);
            }
            show(line, screen);
        }
        host.stop();
        if (server != null) {
            server.stop();
        }
    }

    private static void show(String step, Screen screen) {
        screen.settle(Duration.ofSeconds(10));
        System.out.println("== " + step);
        opened().forEach(System.out::println);
        System.out.println(screen.dump());
    }

    /**
     * What the app handed to other apps since the last step, which Robolectric only records: one line each, with the
     * action, data or component, and for a chooser the inner intent's action and its text.
     */
    private static List<String> opened() {
        List<String> lines = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            boolean chooser = Intent.ACTION_CHOOSER.equals(intent.getAction()) && inner != null;
            Intent shown = chooser ? inner : intent;
            String text = shown.getStringExtra(Intent.EXTRA_TEXT);
            // Recorded last first: each goes before the ones found so far.
            lines.add(0, "(opens) " + (chooser ? "chooser " : "") + (shown.getAction() != null ? shown.getAction() : "")
                    + (shown.getData() != null ? " " + shown.getData() : "")
                    + (shown.getComponent() != null ? " " + shown.getComponent().flattenToShortString() : "")
                    + (text != null ? " " + text.replace("\n", "\\n") : ""));
        }
        return lines;
    }

    /** Keeps what the in-process stand-in prints (its MAIL lines are the user's mailbox) while passing it on. */
    private void readMail() {
        PrintStream console = System.out;
        System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8) {
            @Override
            public void println(String line) {
                synchronized (mail) {
                    mail.append(line).append('\n');
                }
                console.println(line);
            }
        });
    }

    private String lastCode() throws Exception {
        String file = System.getProperty("start.mail");
        String text;
        synchronized (mail) {
            text = file != null ? Files.readString(Path.of(file)) : mail.toString();
        }
        Matcher m = MAIL.matcher(text);
        String code = "";
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
