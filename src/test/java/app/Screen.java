package app;

import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.shadows.ShadowChoreographer;

/** What a user sees and does on the activity's Compose screen: its texts, taps, typing, back, waiting. */
public final class Screen {
    private final ComponentActivity activity;

    public Screen(ComponentActivity activity) {
        this.activity = activity;
        // Frames come with the main thread's clock, every 15 ms, rather than at once whenever one is asked for: an
        // endless animation (the connecting spinner) would otherwise keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        wakeComposeDispatcher();
    }

    /**
     * Robolectric empties the main looper between tests, while Compose's process-wide UI dispatcher still counts its
     * wake-ups (a handler message, a frame callback) as posted and waits for them: they are posted again.
     */
    private static void wakeComposeDispatcher() {
        try {
            AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Field handler = AndroidUiDispatcher.class.getDeclaredField("handler");
            Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            handler.setAccessible(true);
            callback.setAccessible(true);
            Object wake = callback.get(main);
            ((Handler) handler.get(main)).post((Runnable) wake);
            main.getChoreographer().postFrameCallback((Choreographer.FrameCallback) wake);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** One line per node of the (merged) semantics tree that shows something: texts, descriptions, field text, state. */
    public List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            collect(root, lines);
        }
        return lines;
    }

    public String dump() {
        return String.join("\n", lines());
    }

    public boolean shows(String text) {
        return find(text, false) != null;
    }

    /** Taps the node with this text (or description); a disabled one does not react. */
    public boolean tap(String text) {
        SemanticsNode node = find(text, true);
        if (node == null) {
            throw new AssertionError("nothing to tap shows \"" + text + "\":\n" + dump());
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            return false;
        }
        AccessibilityAction<Function0<Boolean>> click = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        for (int i = 0; i < 5; i++) {
            step();
        }
        return true;
    }

    /** Types into the field labelled so, replacing its text. */
    public void type(String label, String text) {
        SemanticsNode node = find(label, false);
        while (node != null && get(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) == null) {
            node = node.getParent();
        }
        if (node == null) {
            throw new AssertionError("no field labelled \"" + label + "\":\n" + dump());
        }
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = get(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        for (int i = 0; i < 5; i++) {
            step();
        }
    }

    /**
     * Back as Android sends it: the key to the topmost window, so an open dialog or sheet closes first (a sheet slides
     * away before its window goes: up to two seconds for that).
     */
    public void back() {
        List<View> windows = windows();
        windows.removeIf(view -> composeRoot(view) == null);
        View top = windows.get(windows.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        long end = System.nanoTime() + Duration.ofSeconds(2).toNanos();
        while (windows.size() > 1 && top.isAttachedToWindow() && System.nanoTime() < end) {
            step();
        }
    }

    /** Lets this much time pass; the main thread's clock follows the real one, as background calls do. */
    public void waitFor(Duration duration) {
        long end = System.nanoTime() + duration.toNanos();
        while (System.nanoTime() < end) {
            step();
        }
    }

    /** Runs the app until the condition holds (or fails after the timeout). */
    public void waitUntil(BooleanSupplier condition, Duration timeout) {
        long end = System.nanoTime() + timeout.toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out; the screen shows:\n" + dump());
            }
            step();
        }
    }

    /** Runs the app until the screen has not changed for a while (at most the timeout). */
    public void settle(Duration timeout) {
        long end = System.nanoTime() + timeout.toNanos();
        String last = null;
        int same = 0;
        while (same < 10 && System.nanoTime() < end) {
            step();
            String now = dump();
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    private long clock = System.nanoTime();

    /** The host's part that runs with every step (e.g. a ServiceHost that starts the services the app asks for). */
    public Runnable host = () -> { };

    /** A short real pause, then the main thread runs what became due in it. */
    private void step() {
        host.run();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock));
        clock = now;
    }

    /**
     * The Compose roots of the app's windows, the activity's first; dialogs and sheets have windows of their own, added
     * on top.
     */
    private List<SemanticsNode> roots() {
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> roots = new ArrayList<>();
        for (View view : windows()) {
            ViewRootForTest root = composeRoot(view);
            if (root != null) {
                roots.add(root.getSemanticsOwner().getRootSemanticsNode());
            }
        }
        if (roots.isEmpty()) {
            throw new AssertionError("no Compose content");
        }
        return roots;
    }

    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
            all.removeIf(view -> !view.isAttachedToWindow());
            return all;
        } catch (ReflectiveOperationException e) {
            return List.of(activity.getWindow().getDecorView());
        }
    }

    /** The node showing this text in the topmost window that shows it. */
    private SemanticsNode find(String text, boolean clickable) {
        List<SemanticsNode> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            SemanticsNode found = find(roots.get(i), text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }

    private static List<String> texts(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> texts = new ArrayList<>();
        List<String> descriptions = get(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (descriptions != null) {
            texts.addAll(descriptions);
        }
        List<AnnotatedString> text = get(config, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> texts.add(t.getText()));
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> lines) {
        SemanticsConfiguration config = node.getConfig();
        List<String> parts = new ArrayList<>();
        texts(node).forEach(t -> parts.add("\"" + t + "\""));
        AnnotatedString field = get(config, SemanticsProperties.INSTANCE.getEditableText());
        if (field != null) {
            parts.add("[" + field.getText() + "]");
        }
        if (!parts.isEmpty()) {
            boolean button = config.contains(SemanticsActions.INSTANCE.getOnClick()) && field == null;
            boolean disabled = config.contains(SemanticsProperties.INSTANCE.getDisabled());
            lines.add((button ? "(button) " : field != null ? "(field) " : "") + String.join(" ", parts) + (disabled ? " (disabled)" : ""));
        }
        if (config.contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) {
            lines.add("(progress)");
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, lines);
        }
    }

    /** The node showing this text or description; with clickable, the nearest one that reacts to a tap. */
    private static SemanticsNode find(SemanticsNode node, String text, boolean clickable) {
        if (texts(node).contains(text)) {
            SemanticsNode target = node;
            while (clickable && target != null && !target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                target = target.getParent();
            }
            if (target != null) {
                return target;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
