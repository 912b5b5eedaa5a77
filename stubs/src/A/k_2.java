// Renamed library name: the shared hash steps of Kotlin data classes' hashCode, and StringBuilder append sequences (R8 outlines);
// l is the R8 outline of Compose's Updater.set for the composite key hash.
package A;

public final class k_2 {
    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The shared append steps of a report line: prefix, value, then the end character (R8 outline). */
    public static void p(String prefix, String value, StringBuilder builder, char end) {
        builder.append(prefix);
        builder.append(value);
        builder.append(end);
    }

    /** The shared end of a data class's toString: the last int value and the closing character (R8 outline). */
    public static String i(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // Compose: Updater.set for the composite key hash of a layout node (remember it, apply it to the node).
    public static void l(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        bridge.NodeSetter.setKeyHash(hash, composer, value, setter);
    }
}
