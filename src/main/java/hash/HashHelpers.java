package hash;

/** The hash step that the data classes' hashCode methods share: fold an int into the running hash. */
public final class HashHelpers {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
