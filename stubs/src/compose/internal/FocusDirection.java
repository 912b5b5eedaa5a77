// Stand-in for Compose's FocusDirection values as ints (the value class's constants are not readable from Java).
package compose.internal;

public final class FocusDirection {
    public static final int Enter = 7;

    private FocusDirection() {
    }
}
