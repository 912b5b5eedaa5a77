// Stand-in for Compose's FocusDirection as an int (the value class's members are not readable from Java): value, its
// equality, and the Enter and Exit values.
package compose.internal;

public final class FocusDirection {
    public static final int Enter = 7;
    public static final int Exit = 8;
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    public static boolean equals(int first, int second) {
        return first == second;
    }
}
